package main;

public final class Checks {
    public static int count() {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int guard() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
