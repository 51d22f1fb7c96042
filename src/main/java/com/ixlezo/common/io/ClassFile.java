package com.ixlezo.common.io;

import java.io.File;

/** This class represents a compiled class file.
 */
public class ClassFile
    extends File {

    //
    //  constructors
    //
    public ClassFile(String pathname) {
        super(pathname);
    }

    public ClassFile(String parent, String child) {
        super(parent, child);
    }

    public ClassFile(File parent, String child) {
        super(parent, child);
    }

    //
    //  methods
    //
    /**
     *
     * @param className fully qualified name
     * @return file-ised name
     */
    public static String fromClass(String className) {
        // "a.b.C" becomes "a/b/C.class".
        String retVal = className.replace('.', '/').concat(".class");
        return retVal;
    }

    /**
     *
     * @param fileName path from root dir and ends in '.class'
     * @return fully-qualified name
     */
    public static String toClass(String fileName) {
        char[] fn = fileName.toCharArray();

        // Only slashes before the ".class" suffix are converted; "a/b/C.class" becomes "a.b.C".
        // Names shorter than 6 characters throw.
        for (int i = (fn.length - 6); i >= 0; i--) {
            if (fn[i] == '/') {
                fn[i] = '.';
            }
        }

        return (new String(fn, 0, (fn.length - 6)));
    }
    
}
