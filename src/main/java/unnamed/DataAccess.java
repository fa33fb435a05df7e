package unnamed;

public final class DataAccess {
    public static int checkState() {
        return 0;
    }

    public static String decodeString(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object getData(MenuItem p0) {
        return null;
    }
}
