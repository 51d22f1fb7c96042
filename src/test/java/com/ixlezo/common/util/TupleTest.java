package com.ixlezo.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class TupleTest {

    @Test
    public void switchValuesSwapsInPlace() {
        Tuple tuple = new Tuple("l", "r");
        Tuple switched = tuple.switchValues();

        assertEquals("(r, l)", tuple.toString());
        assertEquals(tuple, switched);
        assertNotEquals(new Tuple("l", "r"), tuple);
        assertArrayEquals(new Object[] {"r", "l"}, tuple.toArray());
    }
}
