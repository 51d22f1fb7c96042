/*
 * Tests LabeledMatrix, a table reached by row and column labels or by their indices in order of
 * first use, and its Double subclass, which parses cells into numbers. hosts() builds the shared
 * two-by-two table, in which r2, b is never put.
 */
package com.ixlezo.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class LabeledMatrixTest {

    private static LabeledMatrix hosts() {
        LabeledMatrix m = new LabeledMatrix();
        m.setTableName("T");
        m.put("r1", "a", 1);
        m.put("r1", "b", 2);
        m.put("r2", "a", 3);
        return m;
    }

    @Test
    public void holdsValuesByRowAndColumnLabel() {
        LabeledMatrix m = hosts();

        assertEquals(3, m.get("r2", "a"));
        // get(0, 1) is row r1, column b; a cell that was never put and a row index past the end
        // both read null.
        assertEquals(2, m.get(0, 1));
        assertNull(m.get("r2", "b"));
        assertNull(m.get(2, 0));
        assertArrayEquals(new Object[][] {{1, 2}, {3, null}}, m.getRawData());
        assertArrayEquals(new Object[] {1, 3}, m.getDataAtColumn("a"));
        // toArray puts the table name in the top-left corner, the column labels in the first row
        // and the row labels in the first column; toCSV writes that same layout with commas and
        // newlines.
        assertArrayEquals(new Object[][] {{"T", "a", "b"}, {"r1", 1, 2}, {"r2", 3, null}}, m.toArray());
        assertEquals("T,a,b\nr1,1,2\nr2,3,null", m.toCSV());
        assertEquals(m.toCSV(), new LabeledMatrix(m).toCSV());
    }

    @Test
    public void addAllReadsTheArrayLayoutAndOverwritesCells() {
        LabeledMatrix m = hosts();
        // addAll reads the same layout: the corner replaces the table name, column c is added at
        // the end, r2, b becomes 5, and r1 gets null for c.
        m.addAll(new Object[][] {{"U", "b", "c"}, {"r2", 5, 6}});

        assertEquals("U,a,b,c\nr1,1,2,null\nr2,3,5,6", m.toCSV());
    }

    @Test
    public void parsingMatrixTellsWhichColumnsHoldATrue() {
        LabeledMatrix m = new LabeledMatrix();
        m.put("r1", "x", false);
        m.put("r1", "y", false);
        m.put("r2", "x", Null.valueOf());
        m.put("r2", "y", true);

        // The result has one Boolean per column: y holds a true, and x does not, since its Null
        // cell is not true.
        assertEquals(Arrays.asList(false, true), LabeledMatrix.parsingMatrix(m));
    }

    @Test
    public void doubleMatrixParsesCellsAndMarksUnparsableOnesNull() {
        LabeledMatrix m = new LabeledMatrix.Double();
        // String cells are parsed, so " 2" reads as 2.0; "n/a" cannot be parsed and becomes the
        // Null singleton.
        m.addAll(new Object[][] {{"T", "a", "b"}, {"r", "1.5", " 2"}, {"s", "n/a", "3"}});

        assertEquals(1.5, m.get("r", "a"));
        assertSame(Null.valueOf(), m.get("s", "a"));
        Object[][] numbers = {{m.get("r", "b")}, {m.get("s", "b")}};
        // convertObjectToDouble returns boxed Doubles, and convertObjectTodouble returns primitive
        // doubles.
        assertArrayEquals(new java.lang.Double[][] {{2.0}, {3.0}}, LabeledMatrix.Double.convertObjectToDouble(numbers));
        assertEquals(3.0, LabeledMatrix.Double.convertObjectTodouble(numbers)[1][0], 0.0);

        // A cell never put, or already Null, is copied as Null.
        LabeledMatrix copy = new LabeledMatrix.Double(hosts());
        assertSame(Null.valueOf(), copy.get("r2", "b"));
        assertSame(Null.valueOf(), new LabeledMatrix.Double(copy).get("r2", "b"));
    }
}
