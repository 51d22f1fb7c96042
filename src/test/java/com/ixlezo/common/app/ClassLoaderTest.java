/*
 * Checks that the package's ClassLoader finds a resource in a jar that is appended to the
 * java.class.path property after the loader was built, and that the returned URL opens the entry.
 * Because the test changes that system property, the value read when the test object is created is
 * put back after every test, so later tests see the original path.
 */
package com.ixlezo.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClassLoaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final String _savedPath = System.getProperty("java.class.path");

    @After
    public void restoreClassPath() {
        System.setProperty("java.class.path", _savedPath);
    }

    @Test
    public void findsResourceOfJarAddedToClassPathAfterConstruction() throws Exception {
        File jar = TestJars.write(tmp.getRoot(), "a.jar", "x.txt", "hello");
        ClassLoader loader = new ClassLoader();
        // The jar is joined to the saved path with ClassPath's separator, and the property is set
        // only once the loader already exists.
        System.setProperty("java.class.path", _savedPath + ClassPath.separator() + jar.getPath());

        URL url = loader.getResource("x.txt");
        assertEquals("jar:file:" + jar.getPath() + "!/x.txt", url.toString());
        try (InputStream in = url.openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            assertEquals("hello", s.nextLine());
        }
        // getResources lists exactly one URL, the same one getResource returned.
        assertEquals("[" + url + "]", Collections.list(loader.getResources("x.txt")).toString());
        // A name that no element holds gives an empty enumeration, not an error.
        assertFalse(loader.getResources("missing.txt").hasMoreElements());
    }
}
