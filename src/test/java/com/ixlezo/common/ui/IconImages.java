package com.ixlezo.common.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.Icon;

/** Paints an icon at (1, 1) on a clear image one pixel wider on each side, for the icon tests. */
public final class IconImages {

    public static BufferedImage paint(Icon icon, Component c) {
        BufferedImage image = new BufferedImage(icon.getIconWidth() + 2, icon.getIconHeight() + 2,
            BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.getGraphics();
        icon.paintIcon(c, g, 1, 1);
        g.dispose();
        return image;
    }
}
