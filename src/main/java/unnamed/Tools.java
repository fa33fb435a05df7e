package unnamed;

import java.util.Vector;

public final class Tools {
    public static int abs(int p0) {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object elementAt(Vector p0, int p1) {
        return null;
    }

    public static int getKind(LayoutNode p0) {
        return 0;
    }

    public static int getPointY(Range p0) {
        return 0;
    }

    public static int getTargetY(LayoutNode p0) {
        return 0;
    }

    public static long healthOf(Snake p0) {
        return 0;
    }

    public static int homeXOf(Snake p0) {
        return 0;
    }

    public static boolean isLocal(LayoutNode p0) {
        return false;
    }

    public static void setClip(Painter p0, int p1, int p2, int p3, int p4) {
    }

    public static void setColor(Painter p0, int p1) {
    }

    public static void setColor(Surface p0, int p1) {
    }

    public static void translate(Painter p0, int p1, int p2) {
    }

    public static Object widthOf(SpriteSet p0) {
        return null;
    }
}
