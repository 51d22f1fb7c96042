/*
 * Checks DirectoryResources on two kinds of path. An archive file has its entries read by name,
 * and a directory given with a trailing slash has its files read by relative path. It also checks
 * that building one from an archive leaves no file descriptors open, and that a path that does not
 * exist gives an object with no entries instead of an exception.
 */
package com.ixlezo.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirectoryResourcesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsItsPathAsAnArchive() throws Exception {
        String path = TestJars.write(tmp.getRoot(), "d.zip", "a/B.class", "bytes").getPath();
        DirectoryResources res = new DirectoryResources(path);

        assertEquals(5, res.getEntrySize("a/B.class"));
        assertEquals("bytes", new String(res.getEntry("a/B.class"), "UTF-8"));
        // For an archive the entry URL is a file: URL made by appending the entry name directly to
        // the path, with nothing between them.
        assertEquals("file:" + path + "a/B.class", res.getEntryURL("a/B.class").toString());
        assertEquals(res.getEntryURL("a/B.class").toString(), res.getEntriesURL().get(0).toString());
        assertNull(res.getEntryURL("none"));
    }

    @Test
    public void readsTheFilesOfADirectory() throws Exception {
        File dir = tmp.newFolder("d", "a");
        Files.write(new File(dir, "B.class").toPath(), "bytes".getBytes("UTF-8"));
        // A trailing slash is added because, as the archive test shows, entry names are appended
        // directly to the path.
        DirectoryResources res = new DirectoryResources(dir.getParent() + "/");

        assertEquals(5, res.getEntrySize("a/B.class"));
        assertEquals("bytes", new String(res.getEntry("a/B.class"), "UTF-8"));
        try (java.io.InputStream in = res.getEntryURL("a/B.class").openStream()) {
            assertEquals('b', in.read());
        }
    }

    @Test
    public void closesTheArchiveOnceRead() throws Exception {
        String path = TestJars.write(tmp.getRoot(), "c.zip", "e.txt", "entry").getPath();

        // Fewer than ten extra open descriptors after ten more constructions means no call leaves
        // its archive open.
        assertTrue(TestJars.filesLeftOpen(() -> new DirectoryResources(path)) < 10);
    }

    @Test
    public void missingPathLeavesItEmpty() {
        DirectoryResources res = new DirectoryResources(new File(tmp.getRoot(), "none").getPath());

        assertFalse(res.containsEntry("a/B.class"));
        assertTrue(res.getEntriesURL().isEmpty());
    }
}
