/*
 * Checks how OutputList renders a list: toString brackets it with semicolons, toCSV joins it with
 * commas, and toXML joins each item's XML.
 */
package com.ixlezo.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class OutputListTest {

    @Test
    public void writesItselfAsTextCsvAndXml() {
        OutputList ab = new OutputList(Arrays.asList("a", "b"));
        assertEquals("[a; b ]", ab.toString());
        assertEquals("a,b", ab.toCSV());

        LabeledList atts = new LabeledList();
        atts.put("name", "h1");
        OutputList list = new OutputList(Arrays.asList(new XMLTag(null, "host", "host", atts), "text"));
        // The plain string is written as the empty element <text/>.
        assertEquals("<host name=\"h1\"><text/>", list.toXML());
        assertEquals("", new OutputList().toXML());
    }
}
