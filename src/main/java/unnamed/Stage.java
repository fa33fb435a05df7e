package unnamed;

import java.util.Vector;

public final class Stage {
    public static StringBuffer appendText(Object p0, String p1) {
        return null;
    }

    public static void applyViewport(Painter p0, int p1) {
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object elementAt(Vector p0, int p1) {
        return null;
    }

    public static Object getEntities() {
        return null;
    }

    public static int getFirstColumn() {
        return 0;
    }

    public static int getFirstRow() {
        return 0;
    }

    public static int getTileSet() {
        return 0;
    }

    public static void show(Object p0) {
    }
}
