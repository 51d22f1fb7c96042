/*
 * Resolves resources first through the inherited lookups and, when they yield nothing, from the
 * jar and zip archives named in the "java.class.path" property, which ClassPath holds in memory.
 * getUserClassPath rebuilds that set lazily whenever the property text differs from the text it
 * was built from.
 */
package com.ixlezo.common.app;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

import org.apache.log4j.Logger;

public class ClassLoader extends java.lang.ClassLoader {

    //
    //  class's data segment
    //
    protected ClassPath _userClassPath = null;

    protected static Logger _log = Logger.getLogger(ClassLoader.class);

    //
    //  constructors
    //
    public ClassLoader() {
        super();

        _userClassPath = new ClassPath(System.getProperty("java.class.path"));
    }

    public ClassLoader(ClassLoader loader) {
        super(loader);

        _userClassPath = new ClassPath(System.getProperty("java.class.path"));
    }

    //
    //  methods
    //
    protected URL findResource(String name) {
        URL url = super.findResource(name);

        if (url == null) {
            url = getUserClassPath().getResource(name);
        }

        return url;
    }

    protected Enumeration findResources(String name)
        throws IOException {
        Enumeration resources = super.findResources(name);

        // hasResource is checked first because ClassPath.getResources returns null, not an empty
        // enumeration, when no archive holds the name.
        if (!resources.hasMoreElements() && getUserClassPath().hasResource(name)) {
            resources = getUserClassPath().getResources(name);
        }

        return resources;
    }

    /** Rebuilds the user class path when the "java.class.path" property has changed. */
    protected ClassPath getUserClassPath() {
        String currentPath = System.getProperty("java.class.path");
        // The comparison uses ClassPath.equals against the raw property string. A rebuild rereads
        // every listed archive into memory.
        if (!_userClassPath.equals(currentPath))
            _userClassPath = new ClassPath(currentPath);
        return _userClassPath;
    }
}
