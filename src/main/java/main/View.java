/*
 * Helpers for the play view and menus. They give camera readings, the row bound of the visible
 * tile area, one shared yellow BitmapFont for selected items, and menu item fields, and they call
 * Logic.playTick when an item is activated.
 */
package main;

import javax.microedition.lcdui.Image;
import unnamed.BitmapFont;
import unnamed.Entity;
import unnamed.GameGraphics;
import unnamed.MenuItem;
import unnamed.Tiles;

public final class View {
    /**
     * Created once at class load and shared by every caller of getSelectedFont; 0xFFFF00 is yellow
     * in RGB.
     */
    private static final BitmapFont selectedFont = new BitmapFont(0xFFFF00);

    public static int checkState() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static int getCameraX() {
        return GameGraphics.cameraX;
    }

    public static int getEntityId(Entity entity) {
        return 0;
    }

    // One past the last row that the view shows.
    public static int getLastRow() {
        // Adding tileSize - 1 before dividing rounds up, so a partly visible row counts. For
        // example, cameraY 40, viewHeight 100 and tile size 16 give 155 / 16 = 9.
        int row = (GameGraphics.cameraY + unnamed.Stage.viewHeight + Tiles.getTileSize() - 1)
                / Tiles.getTileSize();
        // Capped at the row count so that a view reaching past the bottom never yields a row
        // beyond the board.
        return Math.min(row, Tiles.getRowCount());
    }

    public static Object getOwner() {
        return Accessors.currentScreen;
    }

    public static int getPopupOffset() {
        return 0;
    }

    public static BitmapFont getSelectedFont() {
        return selectedFont;
    }

    public static Image getSelectedImage(MenuItem item) {
        return item.selectedImage;
    }

    public static int getState() {
        return -1;
    }

    public static int getX(MenuItem item) {
        return item.x;
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isSameImage(Image image, Object other) {
        // Compares references, so two distinct images with the same pixels are not the same.
        return image == other;
    }

    public static void onItemActivated() {
        Logic.playTick();
    }
}
