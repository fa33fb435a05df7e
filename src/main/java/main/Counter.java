package main;

public final class Counter {
    public static int getCurrent() {
        return 0;
    }

    public static int getFlag() {
        return 0;
    }

    public static String getItem(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static String getLabel() {
        return null;
    }

    public static long getNow() {
        return 0;
    }

    public static int getSize() {
        return 0;
    }

    public static boolean isEnabled() {
        return false;
    }
}
