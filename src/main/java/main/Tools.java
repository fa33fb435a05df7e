package main;

import unnamed.SpriteLayer;

public final class Tools {
    public static int baseX(SpriteLayer p0) {
        return 0;
    }

    public static int clipHeight() {
        return 0;
    }

    public static int guardValue() {
        return 0;
    }

    public static int levelOf(Object p0) {
        return 0;
    }

    public static boolean sameText(String p0, String p1) {
        return false;
    }

    public static int viewY() {
        return 0;
    }
}
