package main;

import unnamed.ActorType;
import unnamed.Surface;

public final class Screen {
    public static void drawFrame(Surface p0, short p1, int p2, int p3, int p4, int p5) {
    }

    public static void flash() {
    }

    public static String getDefaultName() {
        return null;
    }

    public static short[][] getGlowFrames(ActorType p0) {
        return null;
    }

    public static short[][] getHeadFrames(ActorType p0) {
        return null;
    }

    public static short[] getSparkFrames(ActorType p0) {
        return null;
    }

    public static int getStatus() {
        return 0;
    }

    public static String getTitle() {
        return null;
    }

    public static int getWidth() {
        return 0;
    }

    public static void refreshState() {
    }

    public static int sizeOf(Object p0) {
        return 0;
    }
}
