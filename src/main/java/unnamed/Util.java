package unnamed;

import java.util.Vector;

public final class Util {
    public static int cos(int p0) {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object elementAt(Vector p0, int p1) {
        return null;
    }

    public static int getFrame(Range p0) {
        return 0;
    }

    public static int getHeight(LayoutNode p0) {
        return 0;
    }

    public static int getPositionX(LayoutNode p0) {
        return 0;
    }

    public static short[] getSparkVariants(ActorType p0) {
        return null;
    }

    public static int getStatus() {
        return 0;
    }

    public static int guardValue() {
        return 0;
    }

    public static String keyFor(int p0) {
        return null;
    }

    public static int layerMode(SpriteLayer p0) {
        return 0;
    }

    public static void setClip(ScaledGraphics p0, int p1, int p2, int p3, int p4) {
    }

    public static void setColor(ScaledGraphics p0, int p1) {
    }

    public static int sin(int p0) {
        return 0;
    }

    public static int size(LimitedVector p0) {
        return 0;
    }

    public static int sizeOf(Object p0) {
        return 0;
    }

    public static int stageId() {
        return 0;
    }

    public static int toDirection(int p0) {
        return 0;
    }

    public static int viewHeight() {
        return 0;
    }

    public static int worldWidth() {
        return 0;
    }
}
