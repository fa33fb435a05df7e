package unnamed;

public final class Utils {
    public static int abs(int p0) {
        return 0;
    }

    public static StringBuffer append(StringBuffer p0, String p1) {
        return null;
    }

    public static int cos(int p0) {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int guardValue() {
        return 0;
    }

    public static int sin(int p0) {
        return 0;
    }

    public static Object targetOf(Object p0) {
        return null;
    }

    public static void translate(ScaledGraphics p0, int p1, int p2) {
    }
}
