/*
 * Screen-level helpers. They draw an effect-sheet cell through Logic, flash the backlight, return
 * fixed title, name and status values, and read an actor type's frame tables. refreshState
 * prepares the resource strings and then stores two single-byte settings records through
 * RecordStoreManager.
 */
package main;

import javax.microedition.lcdui.Graphics;
import unnamed.ActorType;
import unnamed.RecordStoreManager;
import unnamed.ResourceStrings;
import unnamed.StaticAccessors;

public final class Screen {
    // The names under which LoadingScreen reads the sound setting back (its slices 60 and 71).
    private static final short[] SOUND_NAMES = { 1224, 1234, 1265, 1229, 1216, 1240, 1266, 1230, 1236,
            1231, 1221, 2074, 2048, 2083, 2079, 2066, 2058, 2080, 2076, 2054, 2077, 2071 };

    /** Draws one 16 by 16 cell of the effect sheet. */
    public static void drawFrame(Graphics g, short frame, int x, int y, int transform, int anchor) {
        Logic.drawItem(g, frame, x, y, transform, anchor);
    }

    public static void flash() {
        // Flashes for 100 milliseconds on the Display of the MIDlet that BinaryValues returns; a
        // device without a backlight may ignore the request.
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
        // Keeps the sound setting that updateFlag switches where the loading screen reads it back.
        RecordStoreManager.writeByte(StaticAccessors.decode(SOUND_NAMES, 0, 11, 1185), 1);
        // The 22-entry name table is read as two 11-short slices, each with its own key. The first
        // record is always written as 1; the second is 1 while Flags.active holds and 0 otherwise.
        RecordStoreManager.writeByte(StaticAccessors.decode(SOUND_NAMES, 11, 11, 2163),
                unnamed.Flags.active ? 1 : 0);
    }

    /**
     * Returns 0 whatever entry is passed.
     */
    public static int sizeOf(Object entry) {
        return 0;
    }
}
