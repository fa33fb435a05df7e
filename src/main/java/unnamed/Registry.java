package unnamed;

public final class Registry {
    public static Object decodeXorShorts(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object getEntries() {
        return null;
    }

    public static int vectorSize(Object p0) {
        return 0;
    }
}
