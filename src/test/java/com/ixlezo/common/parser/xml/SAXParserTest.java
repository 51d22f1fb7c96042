/*
 * Checks that SAXParser passes each start tag of an XML document to the handler set on it. The
 * name can be a file path or a resource found through the thread's context class loader, and a
 * missing file throws FileNotFoundException. The handler records qualified names in order in an
 * instance field, and JUnit makes a fresh instance for each test, so every test starts from an
 * empty list.
 */
package com.ixlezo.common.parser.xml;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class SAXParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List _elements = new ArrayList();

    /**
     * Builds a parser for one name, with a handler that appends each element's qualified name to
     * _elements.
     */
    private SAXParser parserFor(String name) throws Exception {
        SAXParser parser = new SAXParser();
        parser.setXmlFile(name);
        parser.setHandler(new DefaultHandler() {
            public void startElement(String uri, String local, String qName, Attributes atts) {
                _elements.add(qName);
            }
        });
        return parser;
    }

    private File xml(String name) throws Exception {
        File f = new File(tmp.getRoot(), name);
        try (FileWriter w = new FileWriter(f)) {
            // The document has four elements: hosts, two host elements and one cpu. Both reading
            // tests count on this.
            w.write("<hosts><host name=\"h1\"/><host name=\"h2\"><cpu/></host></hosts>");
        }
        return f;
    }

    @Test
    public void handlerReceivesEveryElementOfAFile() throws Exception {
        parserFor(xml("hosts.xml").getPath()).parse();

        assertEquals(Arrays.asList("hosts", "host", "host", "cpu"), _elements);
    }

    @Test
    public void readsAClassPathResource() throws Exception {
        xml("res.xml");
        Thread thread = Thread.currentThread();
        java.lang.ClassLoader saved = thread.getContextClassLoader();
        // The temporary folder becomes the only root of the context class loader, so res.xml is
        // reachable as a resource there. The saved loader is restored in finally so that other
        // code keeps the usual one.
        thread.setContextClassLoader(new URLClassLoader(new URL[] {tmp.getRoot().toURI().toURL()}));
        try {
            parserFor("res.xml").parse();
        } finally {
            thread.setContextClassLoader(saved);
        }

        // Four elements means the whole document was read through the resource.
        assertEquals(4, _elements.size());
    }

    @Test(expected = FileNotFoundException.class)
    public void missingFileThrows() throws Exception {
        // No file exists under this name.
        parserFor(new File(tmp.getRoot(), "none.xml").getPath()).parse();
    }
}
