package main;

import unnamed.LayoutNode;

public final class Flags {
    public static int checkState() {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int mode() {
        return 0;
    }

    public static int stateOf(LayoutNode p0) {
        return 0;
    }
}
