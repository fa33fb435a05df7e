package main;

public final class Text {
    public static StringBuffer append(StringBuffer p0, char p1) {
        return null;
    }

    public static char charAt(String p0, int p1) {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static String empty() {
        return null;
    }

    public static int length(String p0) {
        return 0;
    }

    public static void report(Exception p0) {
    }

    public static int state() {
        return 0;
    }

    public static String substring(String p0, int p1, int p2) {
        return null;
    }

    public static String valueOf(Object p0) {
        return null;
    }
}
