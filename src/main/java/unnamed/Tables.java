package unnamed;

import java.util.Vector;

public final class Tables {
    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object elementAt(Vector p0, int p1) {
        return null;
    }

    public static LocalizedText firstFont() {
        return null;
    }

    public static int getState() {
        return 0;
    }

    public static void put(Object p0, Object p1, TableEntry p2) {
    }

    public static LocalizedText secondFont() {
        return null;
    }
}
