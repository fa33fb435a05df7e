package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import unnamed.ProductionUnit;
import unnamed.GameGraphics;
import unnamed.GameWorld;

public final class Logic {
    /**
     * One world, made when the class loads and shared by every caller.
     */
    private static final GameWorld WORLD = new GameWorld();

    /** The sheet whose top left corner holds the marker over the unit in focus. */
    public static Image barImage() {
        return GameGraphics.sheetImage;
    }

    public static int capacityOf(ProductionUnit unit) {
        return unit.capacity;
    }

    /** Draws the body of a state from the sheet, its bottom centre at (x, y). */
    public static void drawBody(Graphics g, int state, int x, int y, int transform, Object sheet) {
        // Entries 0 and 1 of a size row are the source corner, 3 and 4 its width and height.
        int[] size = unnamed.ItemStore.frameSizes()[state];
        g.drawRegion((Image) sheet, size[0], size[1], size[3], size[4], transform, x, y,
                Graphics.BOTTOM | Graphics.HCENTER);
    }

    /** Draws a 16 by 16 icon of the sheet, 32 icons to a row. */
    public static void drawItem(Graphics g, int icon, int x, int y, int transform, int anchor) {
        // Icon 35, for example, is column 3 and row 1, so it is cut from (48, 16).
        g.drawRegion(GameGraphics.sheetImage, icon % 32 * 16, icon / 32 * 16, 16, 16, transform, x, y,
                anchor);
    }

    public static String format(int seconds) {
        return unnamed.DurationFormat.formatTime(seconds);
    }

    public static int guard() {
        return 1;
    }

    public static int heightOf(Object part) {
        return ((int[]) part)[2];
    }

    public static boolean owns(Object item, ProductionUnit unit) {
        // Compares identity, not equals.
        return item == unit;
    }

    public static Object[] partsOf(Object recipe) {
        return (Object[]) recipe;
    }

    /** A short tick, when sound is on. */
    public static void playTick() {
        if (unnamed.Flags.active) {
            try {
                // MMAPI note 84 is two octaves above middle C (60), played for 30 ms at volume 60.
                javax.microedition.media.Manager.playTone(84, 30, 60);
            } catch (javax.microedition.media.MediaException e) {
                // no tone on this phone
            }
        }
    }

    public static Object recipeOf(ProductionUnit unit) {
        return unit.recipe;
    }

    public static String textOf(StringBuffer buffer) {
        return buffer.toString();
    }

    /** The seconds left on the unit's timer. */
    public static int timerOf(ProductionUnit unit) {
        return unit.timer;
    }

    public static GameWorld world() {
        return WORLD;
    }
}
