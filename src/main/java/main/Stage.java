package main;

public final class Stage {
    public static Object asString(StringBuffer p0) {
        return null;
    }

    public static Object entries() {
        return null;
    }

    public static int guardValue() {
        return 0;
    }

    public static boolean isPaused() {
        return false;
    }

    public static Object names() {
        return null;
    }

    public static int screenWidth() {
        return 0;
    }
}
