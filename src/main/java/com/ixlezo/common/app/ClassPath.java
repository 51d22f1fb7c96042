/*
 * Splits a class path string on the platform path separator and keeps one in-memory JarResources
 * container for each .jar or .zip entry, keyed by its path. Lookups walk the containers by index
 * from 0 upward, so getResource answers from the first archive holding the name, while
 * getResources gathers URLs from every archive holding it. The string itself is the identity:
 * equals compares it with the other object's toString text, which lets ClassLoader compare an
 * instance directly with the current property value.
 */
package com.ixlezo.common.app;

import com.ixlezo.common.util.LabeledList;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class ClassPath {

    //
    //  class's data segment
    //
    protected static final String SEPARATOR =
        System.getProperty("path.separator");

    protected static Logger _log = Logger.getLogger(ClassPath.class);

    //
    //  objects' data segment
    //
    protected String _classPath = null;
    protected LabeledList _entries = null;

    //
    //  constructors
    //
    public ClassPath(String classPathString) {
        super();

        _classPath = classPathString;
        _entries = new LabeledList();

        init();
    }

    //
    //  methods
    //
    /** Loads every .jar or .zip entry of the class path; other entries are ignored. */
    protected void init() {
        // StringTokenizer drops empty tokens, so with ':' as separator "a.jar::lib/b.zip" yields
        // two entries, and both are loaded.
        StringTokenizer st = new StringTokenizer(_classPath, SEPARATOR);
        String path;

        while (st.hasMoreTokens()) {
            path = st.nextToken();

            try {
                if (path.endsWith(".jar") ||
                    path.endsWith(".zip")) {
                    _entries.put(path, new JarResources(path));
                }
            } catch (Exception ex) {
                _log.error("Error loading [" + path + "], skipping it. ["
                    + ex + "]");
            }
        }
    }

    public List getEntries() {
        return _entries.getValueSet();
    }

    public boolean hasResource(String name) {
        boolean found = false;
        ResourcesContainer resContainer;

        for (int i = 0; i < _entries.size(); i++) {
            resContainer = (ResourcesContainer) _entries.get(i);
            // Stops at the first match; an empty class path gives false.
            if (resContainer.containsEntry(name)) {
                found = true;
                break;
            }
        }

        return found;
    }

    public URL getResource(String name) {
        URL url = null;
        ResourcesContainer resContainer;

        for (int i = 0; i < _entries.size(); i++) {
            resContainer = (ResourcesContainer) _entries.get(i);
            url = resContainer.getEntryURL(name);
            if (url != null) {
                break;
            }
        }

        return url;
    }

    public Enumeration getResources(String name) {
        ResourcesList ret = null;
        ResourcesContainer resContainer;

        // Returns null rather than an empty enumeration when no archive holds the name.
        if (hasResource(name)) {
            ret = new ResourcesList();
            for (int i = 0; i < _entries.size(); i++) {
                resContainer = (ResourcesContainer) _entries.get(i);
                // Only the elements holding the name are listed.
                if (resContainer.containsEntry(name))
                    ret.add(resContainer.getEntryURL(name));
            }
        }

        return ret;
    }

    public boolean equals(Object obj) {
        boolean ret = false;

        if (_classPath.equals(obj.toString())) {
            ret = true;
        }

        return ret;
    }

    public String toString() {
        return _classPath;
    }

    public static String separator() {
        return SEPARATOR;
    }

    /**
     * An ArrayList that is its own Enumeration: _i is a one-way cursor that nextElement advances,
     * so a list can be enumerated only once.
     */
    protected static class ResourcesList extends ArrayList
        implements Enumeration {

        protected int _i;

        protected ResourcesList() {
            super();

            _i = 0;
        }

        public boolean hasMoreElements() {
            boolean ret = false;

            if (_i < this.size()) {
                ret = true;
            }

            return ret;
        }

        public Object nextElement() {
            return this.get(_i++);
        }
    }
}
