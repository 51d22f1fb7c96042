/*
 * Checks the four file-chooser filters and UIFileFilter.getExtension. Each filter must accept a
 * directory and its own extensions in any letter case, and refuse other extensions. getExtension
 * returns the lower-cased text after the last dot. It returns null when the name has no dot,
 * starts with its only dot or ends with a dot.
 */
package com.ixlezo.common.ui.chooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UIFileFilterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void eachFilterAcceptsItsExtensionsInAnyCaseAndDirectories() {
        UIFileFilter[] filters = {new CSVFileFilter(), new HTMLFileFilter(), new TXTFileFilter(), new XMLFileFilter()};
        String[][] accepted = {{"a.csv", "A.CSV"}, {"a.html", "a.HTM"}, {"a.txt", "A.Txt"}, {"a.xml", "A.XML"}};

        for (int i = 0; i < filters.length; i++) {
            assertTrue(filters[i].accept(tmp.getRoot()));
            for (String name : accepted[i]) {
                assertTrue(name, filters[i].accept(new File(name)));
            }
            assertFalse(filters[i].accept(new File("a.png")));
            // A name made only of a dot and the filter's own extension has no extension under the
            // rule tested below, so it is refused.
            assertFalse(filters[i].accept(new File("." + filters[i].getExtension())));
        }
    }

    @Test
    public void extensionIsTheLowerCasedTextAfterTheLastDot() {
        // Only the text after the last dot of "a.tar.GZ" is taken, and it is lower-cased to "gz".
        assertEquals("gz", UIFileFilter.getExtension(new File("a.tar.GZ")));
        assertNull(UIFileFilter.getExtension(new File(".profile")));
        assertNull(UIFileFilter.getExtension(new File("notes.")));
        assertNull(UIFileFilter.getExtension(new File("README")));
    }
}
