package main;

public final class Guard {
    public static int check() {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }
}
