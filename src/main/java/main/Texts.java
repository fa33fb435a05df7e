package main;

import unnamed.MenuItem;

public final class Texts {
    public static void beforeActivate() {
    }

    public static int checkState() {
        return 0;
    }

    public static String decodeString(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static String getText(MenuItem p0) {
        return null;
    }

    public static int initialValue() {
        return 0;
    }
}
