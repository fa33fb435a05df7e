/*
 * Holds the menu's shared drawing resources, each created once at class load: a white bitmap font,
 * one item handler and a placeholder marker image. It also draws text and reads a menu item's
 * type.
 */
package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import unnamed.BitmapFont;
import unnamed.ItemHandler;
import unnamed.MenuItem;
import unnamed.ImageLoader;

public final class Menu {
    private static final BitmapFont font = new BitmapFont(0xFFFFFF);
    private static final ItemHandler handler = new ItemHandler();
    // No resource names the marker's art, so this is the loader's blank placeholder.
    private static final Image markerImage = ImageLoader.loadImage(null);

    public static int checkState() {
        return -1;
    }

    /**
     * Draws with the font passed in, which does not have to be the shared one returned by getFont.
     */
    public static void drawText(BitmapFont font, Graphics g, String text, int x, int y, int anchor) {
        font.drawString(g, text, x, y, anchor);
    }

    public static BitmapFont getFont() {
        return font;
    }

    public static ItemHandler getHandler() {
        return handler;
    }

    public static Image getMarkerImage() {
        return markerImage;
    }

    public static int getType(MenuItem item) {
        // Reads the item's own type field and returns it unchanged.
        return item.type;
    }

    public static void register(int id) {
    }
}
