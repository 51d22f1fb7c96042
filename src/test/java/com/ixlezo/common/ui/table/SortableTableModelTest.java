/*
 * Checks SortableTableModel through one-column models. sortByColumn orders the view ascending or
 * descending by each value's kind. Empty cells, whether null or Null.valueOf(), come before every
 * value ascending and after them descending. setIndexes maps view rows to stored rows. Adding a
 * row after a sort brings the view back to stored order.
 */
package com.ixlezo.common.ui.table;

import static org.junit.Assert.assertEquals;

import com.ixlezo.common.util.Null;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class SortableTableModelTest {

    private static final Object EMPTY = Null.valueOf();

    /**
     * Builds a model whose single column "c" holds the given values from top to bottom.
     */
    private static SortableTableModel model(Object... column) {
        Object[][] data = new Object[column.length][1];
        for (int i = 0; i < column.length; i++) {
            data[i][0] = column[i];
        }
        return new SortableTableModel(data, new Object[] {"c"});
    }

    /**
     * Reads the column through getValueAt, so the list is in view order after any sort or index
     * mapping.
     */
    private static List view(SortableTableModel m) {
        Object[] values = new Object[m.getRowCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = m.getValueAt(i, 0);
        }
        return Arrays.asList(values);
    }

    private static List sorted(boolean ascending, Object... column) {
        SortableTableModel m = model(column);
        m.sortByColumn(0, ascending);
        return view(m);
    }

    @Test
    public void sortsAColumnInBothDirections() {
        // Numbers compare by value, 9.5 < 10.0 < 100.0, where text order would give "10.0",
        // "100.0", "9.5".
        assertEquals(Arrays.asList(9.5, 10.0, 100.0), sorted(true, 10.0, 100.0, 9.5));
        assertEquals(Arrays.asList(100.0, 10.0, 9.5), sorted(false, 10.0, 100.0, 9.5));
    }

    @Test
    public void ordersStringsDatesAndBooleansByTheirKind() {
        // Strings compare case-sensitively, so "B" comes before both lower-case letters, because
        // upper-case character codes are lower.
        assertEquals(Arrays.asList("B", "a", "b"), sorted(true, "b", "a", "B"));
        assertEquals(Arrays.asList(new Date(1), new Date(2)), sorted(true, new Date(2), new Date(1)));
        // false sorts before true.
        assertEquals(Arrays.asList(false, true), sorted(true, true, false));
    }

    @Test
    public void emptyCellsSortBeforeEveryValue() {
        assertEquals(Arrays.asList(null, "a", "b"), sorted(true, "b", "a", null));
        assertEquals(Arrays.asList(EMPTY, 9.0, 10.0), sorted(true, EMPTY, 10.0, 9.0));
        // Descending puts the empty cell last.
        assertEquals(Arrays.asList(10.0, 9.0, EMPTY), sorted(false, EMPTY, 10.0, 9.0));
        // A column holding only null and Null.valueOf() reports Object as its class.
        assertEquals(Object.class, model(null, EMPTY).getColumnClass(0));
    }

    @Test
    public void indexesMapViewRowsToStoredRows() {
        SortableTableModel m = model("x", "y", "z");
        m.setIndexes(new int[] {2, 0, 1});
        // Each array element gives the stored row for that view row, so view row 0 reads stored
        // row 2, "z".
        assertEquals(Arrays.asList("z", "x", "y"), view(m));

        // An array of another length is ignored.
        m.setIndexes(new int[] {0});
        assertEquals(Arrays.asList("z", "x", "y"), view(m));
    }

    @Test
    public void rowsAddedOrRemovedAfterASortAreRead() {
        SortableTableModel m = model("b", "a");
        m.sortByColumn(0, true);

        m.addRow(new Object[] {"c"});
        // After the sort the view read a, b. Adding "c" shows the stored order b, a, c, so the
        // sort is not kept.
        assertEquals(Arrays.asList("b", "a", "c"), view(m));
        m.removeRow(0);
        m.removeRow(0);
        // Removing row 0 twice takes off "b" and then "a", leaving only "c".
        assertEquals(Arrays.asList("c"), view(m));
    }
}
