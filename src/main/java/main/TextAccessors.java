package main;

public final class TextAccessors {
    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static String substring(String p0, int p1) {
        return null;
    }
}
