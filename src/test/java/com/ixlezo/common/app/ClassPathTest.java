/*
 * Checks how ClassPath turns a separator-joined path string into entries and answers resource
 * lookups. The first test puts a .jar and a .zip on the path. It expects getResource to return the
 * first holder and getResources to list every holder in path order. The second test passes a
 * broken file, a missing file and a directory, and expects only the readable archive to become an
 * entry.
 */
package com.ixlezo.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClassPathTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Appends each file's path followed by ClassPath.separator(), so two files give path,
     * separator, path, separator, with a trailing separator.
     */
    private static String path(File... elements) {
        StringBuilder sb = new StringBuilder();
        for (File f : elements) {
            sb.append(f.getPath()).append(ClassPath.separator());
        }
        return sb.toString();
    }

    /**
     * Drains the enumeration into a list of String forms, so lists of URLs can be compared with
     * assertEquals.
     */
    private static List strings(Enumeration e) {
        List l = new ArrayList();
        while (e.hasMoreElements()) {
            l.add(String.valueOf(e.nextElement()));
        }
        return l;
    }

    @Test
    public void firstJarHoldingTheNameWinsAndEachHolderIsListed() throws Exception {
        File a = TestJars.write(tmp.getRoot(), "a.jar", "x.txt", "a", "y.txt", "y");
        File b = TestJars.write(tmp.getRoot(), "b.zip", "x.txt", "b");
        ClassPath cp = new ClassPath(path(a, b));

        assertEquals(2, cp.getEntries().size());
        assertTrue(cp.hasResource("y.txt"));
        assertEquals("jar:file:" + a.getPath() + "!/x.txt", cp.getResource("x.txt").toString());
        assertEquals(Arrays.asList("jar:file:" + a.getPath() + "!/x.txt",
            "jar:file:" + b.getPath() + "!/x.txt"), strings(cp.getResources("x.txt")));
        // Only the jars that hold the name are listed.
        assertEquals(Arrays.asList("jar:file:" + a.getPath() + "!/y.txt"),
            strings(cp.getResources("y.txt")));
        assertFalse(cp.hasResource("z.txt"));
        assertNull(cp.getResource("z.txt"));
        // A name held by no element gives null from getResources, not an empty enumeration.
        assertNull(cp.getResources("z.txt"));
    }

    @Test
    public void skipsElementsThatFailToLoadOrAreNotArchives() throws Exception {
        File broken = tmp.newFile("broken.jar");
        try (FileWriter w = new FileWriter(broken)) {
            w.write("not a zip");
        }
        File a = TestJars.write(tmp.getRoot(), "a.jar", "x.txt", "a");
        ClassPath cp = new ClassPath(
            path(broken, new File(tmp.getRoot(), "missing.zip"), tmp.newFolder("classes"), a));

        // Of the four elements only a.jar becomes an entry: the non-zip file, the missing zip and
        // the directory are all left out.
        assertEquals(1, cp.getEntries().size());
        assertEquals("jar:file:" + a.getPath() + "!/x.txt", cp.getResource("x.txt").toString());
    }
}
