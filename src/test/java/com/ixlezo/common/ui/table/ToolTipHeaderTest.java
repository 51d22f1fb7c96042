/*
 * Checks that a ToolTipHeader on a JTable picks the tip for the column under the mouse by the
 * column's model index, and uses the header's own tip text when that column has no tip.
 */
package com.ixlezo.common.ui.table;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;

import javax.swing.JTable;

import org.junit.Test;

public class ToolTipHeaderTest {

    private static MouseEvent at(ToolTipHeader header, int x) {
        return new MouseEvent(header, MouseEvent.MOUSE_MOVED, 0, 0, x, 5, 0, false);
    }

    @Test
    public void showsTheTipOfTheColumnUnderTheMouseByModelIndex() {
        JTable table = new JTable(new Object[][] {{1, 2}}, new Object[] {"a", "b"});
        ToolTipHeader header = new ToolTipHeader(table.getColumnModel());
        table.setTableHeader(header);
        header.setToolTipStrings(new String[] {"tip a", "tip b"});

        // Columns start at the default width of 75, so x = 80 falls in the second column, b.
        assertEquals("tip b", header.getToolTipText(at(header, 80)));
        table.moveColumn(1, 0);
        // After b is moved to the front, x = 5 hits it and it still shows its own tip.
        assertEquals("tip b", header.getToolTipText(at(header, 5)));

        // A column without a tip falls back to the header's own.
        header.setToolTipStrings(new String[] {"tip a"});
        header.setToolTipText("header");
        assertEquals("header", header.getToolTipText(at(header, 5)));
        header.setToolTipStrings(new String[] {"tip a", null});
        assertEquals("header", header.getToolTipText(at(header, 5)));
    }
}
