package main;

import unnamed.Chunk;
import unnamed.LayoutNode;

public final class Display {
    public static String asString(StringBuffer p0) {
        return null;
    }

    public static Chunk chunkOf(LayoutNode p0) {
        return null;
    }

    public static Object defaultAlignment() {
        return null;
    }

    public static Object divider() {
        return null;
    }

    public static int heightOf(Chunk p0) {
        return 0;
    }

    public static String valueOf(String p0) {
        return null;
    }

    public static int widthOf(Chunk p0) {
        return 0;
    }

    public static Object wrap(Object p0, String p1, int p2) {
        return null;
    }
}
