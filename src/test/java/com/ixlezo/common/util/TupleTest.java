/*
 * Checks Tuple as a pair with equality and hashing by value, swapping in place, and null members.
 */
package com.ixlezo.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashSet;

import org.junit.Test;

public class TupleTest {

    @Test
    public void switchValuesSwapsInPlace() {
        Tuple tuple = new Tuple("l", "r");
        // switchValues swaps this tuple and returns it, so tuple is no longer equal to a new (l,
        // r).
        Tuple switched = tuple.switchValues();

        assertEquals("(r, l)", tuple.toString());
        assertEquals(tuple, switched);
        assertNotEquals(new Tuple("l", "r"), tuple);
        assertArrayEquals(new Object[] {"r", "l"}, tuple.toArray());
    }

    @Test
    public void equalTuplesAreOneKeyAndNullValuesAreAllowed() {
        HashSet set = new HashSet();
        set.add(new Tuple("l", "r"));
        set.add(new Tuple("l", "r"));
        assertEquals(1, set.size());

        assertEquals(new Tuple(), new Tuple());
        // Two empty tuples are equal, but an empty one is not equal to (l, null).
        assertNotEquals(new Tuple(), new Tuple("l", null));
        assertEquals("(null, r)", new Tuple(null, "r").toString());
    }
}
