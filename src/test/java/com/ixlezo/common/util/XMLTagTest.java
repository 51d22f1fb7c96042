/*
 * Checks that XMLTag writes a start tag with its attributes in the order they were put, and that
 * an XMLObject writes its toString text as an empty element.
 */
package com.ixlezo.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XMLTagTest {

    @Test
    public void writesAStartTagWithItsAttributesInOrder() {
        LabeledList atts = new LabeledList();
        atts.put("name", "h1");
        atts.put("cpu", 3);

        // The tag is left open, with no closing tag.
        assertEquals("<host name=\"h1\" cpu=\"3\">", new XMLTag("", "host", "host", atts).toXML());
    }

    @Test
    public void xmlObjectWritesItsTextAsAnEmptyElement() {
        XMLObject text = new XMLObject() {
            public String toString() {
                return "text";
            }
        };

        assertEquals("<text/>", text.toXML());
    }
}
