/*
 * Checks ColumnTable, a split view with a left table of row headers and a right table of data,
 * both filled by setData. Each test starts from rows h2, h3, h1 with columns cpu and name, under a
 * parent panel named hosts, because the parent's name becomes the heading of the row-header
 * column. Tests work on the package fields directly: selection through changeSelection, sorting
 * through mouse presses sent to the headers, and the not-available panel through setDataNA and
 * clearData.
 */
package com.ixlezo.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixlezo.common.ui.table.SortButtonRenderer;
import com.ixlezo.common.util.Null;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.junit.Before;
import org.junit.Test;

public class ColumnTableTest {

    private ColumnTable _columnTable;

    @Before
    public void showData() {
        JPanel parent = new JPanel();
        parent.setName("hosts");
        _columnTable = new ColumnTable();
        parent.add(_columnTable);
        _columnTable.setData(new Object[][] {{8, "b"}, {3, "c"}, {5, "a"}},
            new Object[] {"h2", "h3", "h1"}, new Object[] {"cpu", "name"});
    }

    /**
     * Sends a left-button press to the table's header at x and a fixed y of 5, with clickCount as
     * the count, so the header's mouse listeners receive it like a real click. x picks the column
     * under the press: the tests use 5 for the first column and 80 for the body's second column.
     */
    private static void press(JTable table, int x, int clickCount) {
        JTableHeader header = table.getTableHeader();
        header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_PRESSED, 0,
            InputEvent.BUTTON1_MASK, x, 5, clickCount, false, MouseEvent.BUTTON1));
    }

    /**
     * Reads one column through getValueAt, in view order, so the list shows the rows as currently
     * sorted.
     */
    private static Object[] column(JTable table, int col) {
        Object[] values = new Object[table.getRowCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = table.getValueAt(i, col);
        }
        return values;
    }

    @Test
    public void selectingABodyCellSetsRowHeaderColumnHeaderAndCell() {
        assertSame(_columnTable._leftScrollPane, _columnTable.getLeftComponent());
        assertEquals("hosts", _columnTable._firstColumn.getColumnName(0));

        // Selecting body row 1, column 1 picks h3's name cell "c" and mirrors the row onto the
        // row-header table.
        _columnTable._table.changeSelection(1, 1, false, false);

        assertEquals(1, _columnTable._firstColumn.getSelectedRow());
        assertEquals("h3", _columnTable.getSelectedRowHeader());
        assertEquals("name", _columnTable.getSelectedColHeader());
        assertEquals("c", _columnTable.getSelectedCell());

        // Another cell of the same row, as a press on it selects it.
        _columnTable._table.changeSelection(1, 0, false, false);
        assertEquals("h3", _columnTable.getSelectedRowHeader());
        assertEquals("cpu", _columnTable.getSelectedColHeader());
        assertEquals(3, _columnTable.getSelectedCell());

        // cancelSelection clears the cell and the row header together.
        _columnTable.cancelSelection();
        assertNull(_columnTable.getSelectedCell());
        assertNull(_columnTable.getSelectedRowHeader());
    }

    @Test
    public void selectingARowHeaderSelectsItsBodyRowAndNoCell() {
        _columnTable._table.changeSelection(1, 1, false, false);
        // A row-header selection moves the body to the same row. It also clears the column header
        // and cell left by the earlier body selection.
        _columnTable._firstColumn.changeSelection(2, 0, false, false);

        assertEquals(2, _columnTable._table.getSelectedRow());
        assertEquals("h1", _columnTable.getSelectedRowHeader());
        assertNull(_columnTable.getSelectedColHeader());
        assertNull(_columnTable.getSelectedCell());
    }

    private static Component rendered(JTable table, int row, int col) {
        return table.prepareRenderer(table.getCellRenderer(row, col), row, col);
    }

    @Test
    public void aNullCellIsDrawnEmptyInANumberOrBooleanColumn() {
        // Null.valueOf() marks an empty cell in a column that otherwise holds a Double or a
        // Boolean.
        _columnTable.setData(new Object[][] {{2.5, Null.valueOf()}, {Null.valueOf(), true}},
            new Object[] {"h1", "h2"}, new Object[] {"load", "up"});
        JTable body = _columnTable._table;

        JLabel number = (JLabel) rendered(body, 0, 0);
        // The Double is drawn as right-aligned text, and true in the second column as a check box.
        assertEquals("2.5", number.getText());
        assertEquals(SwingConstants.RIGHT, number.getHorizontalAlignment());
        assertTrue(rendered(body, 1, 1) instanceof JCheckBox);
        for (Component empty : new Component[] {rendered(body, 1, 0), rendered(body, 0, 1)}) {
            assertFalse(empty instanceof JCheckBox);
            String text = ((JLabel) empty).getText();
            // An empty cell may give null or empty text, and either counts as blank.
            assertTrue(text == null || text.isEmpty());
        }
    }

    @Test
    public void sortingEitherHeaderKeepsRowsAndHeadersTogether() {
        JTable rows = _columnTable._firstColumn;
        JTable body = _columnTable._table;

        // A press at x 5 sorts the row-header table on its only column, ascending on the first
        // press. The body rows move with it, so cpu reads 5, 8, 3 beside h1, h2, h3.
        press(rows, 5, 1);
        assertEquals(Arrays.asList("h1", "h2", "h3"), Arrays.asList(column(rows, 0)));
        assertEquals(Arrays.asList(5, 8, 3), Arrays.asList(column(body, 0)));
        // The header draws the state that its listener sets.
        assertEquals(SortButtonRenderer.down(),
            ((SortButtonRenderer) rows.getTableHeader().getDefaultRenderer()).getState(0));

        // A second single press reverses the order.
        press(rows, 5, 1);
        assertEquals(Arrays.asList("h3", "h2", "h1"), Arrays.asList(column(rows, 0)));

        // The body sorts on a double press only.
        press(body, 80, 1);
        // The single press on the body leaves name at c, b, a, the order left by the row-header
        // sort h3, h2, h1.
        assertEquals(Arrays.asList("c", "b", "a"), Arrays.asList(column(body, 1)));
        press(body, 80, 2);
        // The double press sorts name ascending. a, b, c belong to h1, h2, h3, so the row headers
        // follow.
        assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(column(body, 1)));
        assertEquals(Arrays.asList("h1", "h2", "h3"), Arrays.asList(column(rows, 0)));
        // As with the row headers, the first sort of a column shows the down state.
        assertEquals(SortButtonRenderer.down(),
            ((SortButtonRenderer) body.getTableHeader().getDefaultRenderer()).getState(1));
    }

    @Test
    public void setDataAgainReplacesTheHeaderListeners() {
        // Calling setData a second time leaves the two headers together with two sort listeners,
        // so repeat calls do not pile them up.
        _columnTable.setData(new Object[][] {{1}}, new Object[] {"h1"}, new Object[] {"cpu"});

        int sorters = 0;
        for (Object listener : _columnTable._firstColumn.getTableHeader().getMouseListeners()) {
            if (listener instanceof ColumnTable.FirstColumnHeaderMouseListener) sorters++;
        }
        for (Object listener : _columnTable._table.getTableHeader().getMouseListeners()) {
            if (listener instanceof ColumnTable.TableHeaderMouseListener) sorters++;
        }
        assertEquals(2, sorters);
    }

    @Test
    public void notAvailablePanelReplacesTheTablesAndClearDataEmptiesThem() {
        // setDataNA puts the not-available panel in as the table's child and detaches both scroll
        // panes.
        _columnTable.setDataNA();
        assertSame(_columnTable, _columnTable._naPanel.getParent());
        assertNull(_columnTable._leftScrollPane.getParent());
        assertNull(_columnTable._rightScrollPane.getParent());

        // clearData removes the panel again and leaves both tables with no rows.
        _columnTable.clearData();
        assertNull(_columnTable._naPanel.getParent());
        assertEquals(0, _columnTable._firstColumn.getRowCount());
        assertEquals(0, _columnTable._table.getRowCount());
    }
}
