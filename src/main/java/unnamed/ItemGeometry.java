package unnamed;

public final class ItemGeometry {
    public static String blankString() {
        return null;
    }

    public static String decodeString(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object defaultImage() {
        return null;
    }

    public static int getY(MenuItem p0) {
        return 0;
    }
}
