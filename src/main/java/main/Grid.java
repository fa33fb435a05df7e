package main;

public final class Grid {
    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int[] getCells() {
        return null;
    }

    public static int getLastColumn() {
        return 0;
    }

    public static int getOffset() {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    public static int[] getTiles() {
        return null;
    }

    public static boolean isOverride() {
        return false;
    }

    public static void prepare(String p0) {
    }

    public static void refresh() {
    }

    public static void report(Object p0, String p1) {
    }
}
