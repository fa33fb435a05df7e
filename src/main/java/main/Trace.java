package main;

public final class Trace {
    public static int getStaticCount() {
        return 0;
    }

    public static void writeValue(StringBuffer p0, int p1) {
    }

    public static String xorShortsToString(short[] p0, int p1, int p2, int p3) {
        return null;
    }
}
