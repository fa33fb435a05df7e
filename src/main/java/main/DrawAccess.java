package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import unnamed.BlockCoder;
import unnamed.ImageLoader;
import unnamed.StreamSource;

public final class DrawAccess {
    /** The cells of the frames sheet: 24 by 24, 16 to a row. */
    private static final int CELL = 24;
    private static final int COLUMNS = 16;
    // No resource is named for the frames sheet: it is the loader's placeholder.
    private static final Image sheet = ImageLoader.load(null);

    public static void drawFrame(Graphics g, int frame, int x, int y, int transform, int anchor) {
        // Frame 17 sits at column 1, row 1 of the sheet, so its cell starts at (24, 24); frames
        // past the last row fall outside the sheet.
        g.drawRegion(sheet, frame % COLUMNS * CELL, frame / COLUMNS * CELL, CELL, CELL, transform, x, y, anchor);
    }

    public static int mode() {
        return 1;
    }

    public static int objectWidth(Object object) {
        // Any object that is not a StreamSource throws ClassCastException here.
        return ((StreamSource) object).capacity();
    }

    public static int ticksOf(BlockCoder coder) {
        return coder.remainingTicks;
    }
}
