/*
 * Checks that JarResources reads every entry of an archive into memory when it is built, so
 * lookups still work after the file is deleted. It gives jar: URLs for each entry and for the
 * archive root. An unknown name gives -1 as its size and null for its bytes and URL. Repeated
 * construction must not leave file descriptors open.
 */
package com.ixlezo.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JarResourcesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsEveryEntryIntoMemory() throws Exception {
        File jar = TestJars.write(tmp.getRoot(), "r.jar", "d/", "", "d/e.txt", "entry");
        JarResources res = new JarResources(jar.getPath());
        // Deleting the file before any lookup shows that the entries below are served from memory.
        assertTrue(jar.delete());

        assertTrue(res.containsEntry("d/e.txt"));
        assertEquals(5, res.getEntrySize("d/e.txt"));
        assertEquals("entry", new String(res.getEntry("d/e.txt"), "UTF-8"));
        assertEquals("jar:file:" + jar.getPath() + "!/d/e.txt", res.getEntryURL("d/e.txt").toString());
        // Two URLs are listed because the directory entry "d/" counts alongside the file.
        assertEquals(2, res.getEntriesURL().size());
        assertEquals("jar:file:" + jar.getPath() + "!/", JarResources.getJarURL(jar.getPath()).toString());

        assertFalse(res.containsEntry("none"));
        assertEquals(-1, res.getEntrySize("none"));
        assertNull(res.getEntry("none"));
        assertNull(res.getEntryURL("none"));
    }

    @Test
    public void closesTheArchiveOnceRead() throws Exception {
        String path = TestJars.write(tmp.getRoot(), "c.jar", "e.txt", "entry").getPath();

        assertTrue(TestJars.filesLeftOpen(() -> new JarResources(path)) < 10);
    }
}
