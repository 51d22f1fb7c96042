package com.ixlezo.common.app;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.sun.management.UnixOperatingSystemMXBean;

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

    /** Runs reader once, then ten times more, and returns how many more files are open after those ten. */
    static long filesLeftOpen(Callable reader) throws Exception {
        UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        reader.call();
        long open = os.getOpenFileDescriptorCount();
        for (int i = 0; i < 10; i++) {
            reader.call();
        }
        return os.getOpenFileDescriptorCount() - open;
    }
}
