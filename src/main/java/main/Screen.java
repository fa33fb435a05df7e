package main;

import unnamed.ActorType;
import unnamed.Surface;
import unnamed.ResourceStrings;

public final class Screen {
    /** Draws one 16 by 16 cell of the effect sheet, 32 cells to a row. */
    public static void drawFrame(Surface g, short frame, int x, int y, int transform, int anchor) {
        g.drawRegion(unnamed.GameGraphics.sheetImage, frame % 32 * 16, frame / 32 * 16, 16, 16, transform, x, y,
                anchor);
    }

    public static void flash() {
        javax.microedition.lcdui.Display.getDisplay((javax.microedition.midlet.MIDlet) BinaryValues.getMidlet())
                .flashBacklight(100);
    }

    public static String getDefaultName() {
        return "14";
    }

    public static short[][] getGlowFrames(ActorType type) {
        return type.glowFrames;
    }

    public static short[][] getHeadFrames(ActorType type) {
        return type.headFrames;
    }

    public static short[] getSparkFrames(ActorType type) {
        return type.sparkFrames;
    }

    public static int getStatus() {
        return 1;
    }

    public static String getTitle() {
        return "16";
    }

    public static int getWidth() {
        return unnamed.Stage.viewWidth;
    }

    public static void refreshState() {
        ResourceStrings.prepareStrings();
    }

    public static int sizeOf(Object p0) {
        return 0;
    }
}
