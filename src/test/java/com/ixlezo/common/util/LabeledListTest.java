/*
 * Checks LabeledList as a map of labels to values kept in the order of first put, and its static
 * truncStringName helper.
 */
package com.ixlezo.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LabeledListTest {

    @Test
    public void keysKeepTheirFirstPutOrder() {
        LabeledList list = new LabeledList();
        list.put("c", 3);
        list.put("a", 1);
        list.put("b", 2);
        // Putting a again replaces its value but keeps its place, so index 1 is still a and now
        // reads 9.
        list.put("a", 9);

        assertEquals(9, list.get(1));
        assertEquals(2, list.get("b"));
        assertEquals("[[c,3],[a,9],[b,2]]", list.toString());
        assertEquals("[[c,3],[a,9],[b,2]]", new LabeledList(list).toString());

        list.remove("a");
        // After a is removed by label, index 0 is c, which leaves only b.
        list.remove(0);
        assertEquals("[[b,2]]", list.toString());
        list.clear();
        assertEquals("[]", list.toString());
    }

    @Test
    public void truncStringNameKeepsThePartAfterTheLastDot() {
        Object[] names = {"a.b.cpu", "mem"};

        // With false, a new array holds each name's part after its last dot, and a name without a
        // dot stays whole; with true, the same array comes back.
        assertArrayEquals(new Object[] {"cpu", "mem"}, LabeledList.truncStringName(names, false));
        assertSame(names, LabeledList.truncStringName(names, true));
    }
}
