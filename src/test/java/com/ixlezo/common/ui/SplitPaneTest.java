/*
 * Checks that a resize event makes SplitPane record the divider location current at that moment,
 * 120, as its last location instead of the earlier 50.
 */
package com.ixlezo.common.ui;

import static org.junit.Assert.assertEquals;

import java.awt.event.ComponentEvent;

import org.junit.Test;

public class SplitPaneTest {

    @Test
    public void resizeTakesTheCurrentDividerAsTheLastOne() {
        SplitPane pane = new SplitPane();
        pane.setDividerLocation(50);
        pane.setDividerLocation(120);

        pane.dispatchEvent(new ComponentEvent(pane, ComponentEvent.COMPONENT_RESIZED));

        assertEquals(120, pane.getLastDividerLocation());
    }
}
