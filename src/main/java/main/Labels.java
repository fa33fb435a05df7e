package main;

import unnamed.LayoutNode;

public final class Labels {
    public static StringBuffer appendInt(StringBuffer p0, int p1) {
        return null;
    }

    public static Object decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object titleOf(LayoutNode p0) {
        return null;
    }
}
