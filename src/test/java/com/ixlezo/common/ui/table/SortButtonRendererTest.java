package com.ixlezo.common.ui.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ixlezo.common.ui.IconImages;

import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.Test;

public class SortButtonRendererTest {

    private final SortButtonRenderer _renderer = new SortButtonRenderer();
    private final JTable _table = new JTable(1, 2);

    /** The icon drawn for column col, painted at (1, 1). */
    private BufferedImage icon(int col) {
        JButton button = (JButton) _renderer.getTableCellRendererComponent(_table, "h", false, false, -1, col);
        return IconImages.paint(button.getIcon(), button);
    }

    @Test
    public void firstPressShowsADownArrowAndTheNextAnUpArrow() {
        assertEquals(0, icon(0).getRGB(2, 1));

        // A down arrow has its flat edge on top, an up arrow at the bottom.
        _renderer.setSelectedColumn(0);
        assertEquals(SortButtonRenderer.down(), _renderer.getState(0));
        assertNotEquals(0, icon(0).getRGB(2, 1));
        assertEquals(0, icon(0).getRGB(2, 10));

        _renderer.setSelectedColumn(0);
        assertEquals(SortButtonRenderer.up(), _renderer.getState(0));
        assertEquals(0, icon(0).getRGB(2, 1));
        assertNotEquals(0, icon(0).getRGB(2, 10));

        // Another column takes the sort; the first falls back to no arrow.
        _renderer.setSelectedColumn(1);
        assertEquals(SortButtonRenderer.none(), _renderer.getState(0));
        assertEquals(SortButtonRenderer.down(), _renderer.getState(1));
        assertEquals(0, icon(0).getRGB(2, 1));
    }
}
