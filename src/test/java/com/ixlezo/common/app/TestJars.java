package com.ixlezo.common.app;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Writes the small archives that the tests of this package read. */
final class TestJars {

    /** Writes dir/name holding each (entry name, text) pair; a name ending in '/' is a directory. */
    static File write(File dir, String name, String... entries) throws IOException {
        File jar = new File(dir, name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar))) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes("UTF-8"));
                out.closeEntry();
            }
        }
        return jar;
    }
}
