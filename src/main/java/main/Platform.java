package main;

import unnamed.LocalizedText;

public final class Platform {
    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static boolean equalsText(Object p0, String p1) {
        return false;
    }

    public static LocalizedText font() {
        return null;
    }

    public static int getCenterX() {
        return 0;
    }

    public static int getCenterY() {
        return 0;
    }

    public static boolean[] getKeys() {
        return null;
    }

    public static int getVariant() {
        return 0;
    }

    public static boolean isReady() {
        return false;
    }

    public static void log(Object p0, Object p1) {
    }

    public static int state() {
        return 0;
    }

    public static Object trim(String p0) {
        return null;
    }
}
