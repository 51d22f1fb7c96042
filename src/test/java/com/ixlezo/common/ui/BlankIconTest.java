/*
 * Checks BlankIcon by painting it at (1, 1) on a clear image. A red icon of size 5 colours only
 * its outline, from (1, 1) to (5, 5), and leaves the inside and the margin clear. The no-argument
 * icon paints nothing and is 11 pixels square.
 */
package com.ixlezo.common.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class BlankIconTest {

    @Test
    public void paintsAnOutlineOnlyWithAColour() {
        BufferedImage image = IconImages.paint(new BlankIcon(Color.red, 5), null);
        assertEquals(Color.red.getRGB(), image.getRGB(1, 1));
        assertEquals(Color.red.getRGB(), image.getRGB(5, 5));
        assertEquals(0, image.getRGB(3, 3));
        assertEquals(0, image.getRGB(6, 6));

        BlankIcon blank = new BlankIcon();
        assertEquals(0, IconImages.paint(blank, null).getRGB(1, 1));
        assertEquals(11, blank.getIconWidth());
        assertEquals(11, blank.getIconHeight());
    }
}
