package main;

import javax.microedition.lcdui.Graphics;
import unnamed.ImageLoader;

public final class ImageDrawer {
    // No resource names the toast's icon, so this is the loader's blank placeholder.
    private static final javax.microedition.lcdui.Image icon = ImageLoader.load(null);

    /**
     * With TOP | HCENTER, x is the middle of the icon's top edge, not its left side.
     */
    public static void drawImageAt(int x, int y, Graphics g) {
        g.drawImage(icon, x, y, Graphics.TOP | Graphics.HCENTER);
    }
}
