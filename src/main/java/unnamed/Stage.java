package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Stage {
    // The size of the view last set by applyViewport.
    public static int viewWidth;

    public static int viewHeight;

    private static final Vector entities = new Vector();

    public static StringBuffer appendText(Object buffer, String text) {
        return ((StringBuffer) buffer).append(text);
    }

    /**
     * Moves the origin so that board coordinates land on the screen at the camera, and records the
     * size of the view from the clip.
     */
    public static void applyViewport(Graphics g, int layer) {
        Graphics graphics = g;
        // The clip size is the same before and after the translate, so reading it first is fine.
        viewWidth = graphics.getClipWidth();
        viewHeight = graphics.getClipHeight();
        // Undoes the current translation and applies the camera, so the result never depends on
        // earlier translates: translation (5,3) and camera (100,40) give translate(-105,-43),
        // ending at (-100,-40). The layer argument is not used.
        graphics.translate(-graphics.getTranslateX() - GameGraphics.cameraX,
                -graphics.getTranslateY() - GameGraphics.cameraY);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static Object elementAt(Vector list, int index) {
        return list.elementAt(index);
    }

    public static Object getEntities() {
        return entities;
    }

    public static int getFirstColumn() {
        // Integer division, held at 0 when the camera is left of or above the board: cameraX 100
        // with tile size 16 gives column 6. A tile size of 0 throws ArithmeticException.
        return Math.max(0, GameGraphics.cameraX / Tiles.getTileSize());
    }

    public static int getFirstRow() {
        return Math.max(0, GameGraphics.cameraY / Tiles.getTileSize());
    }

    /**
     * Always 1.
     */
    public static int getTileSet() {
        return 1;
    }

    public static void show(Object screen) {
        BaseScreen next = (BaseScreen) screen;
        // onShow runs before onLayoutChildren.
        next.onShow();
        next.onLayoutChildren();
    }
}
