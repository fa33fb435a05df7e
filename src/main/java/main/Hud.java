/*
 * Draws a one-colour box, filled or outlined, and reports a fixed mode of 1.
 */
package main;

import javax.microedition.lcdui.Graphics;

public final class Hud {
    public static void drawBox(Graphics g, int x, int y, int width, int height, int color, boolean filled) {
        g.setColor(color);
        // In MIDP an outline from drawRect covers width + 1 by height + 1 pixels, while fillRect
        // covers exactly width by height.
        if (filled)
            g.fillRect(x, y, width, height);
        else
            g.drawRect(x, y, width, height);
    }

    public static int getMode() {
        return 1;
    }
}
