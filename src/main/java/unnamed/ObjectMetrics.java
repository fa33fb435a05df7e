package unnamed;

public final class ObjectMetrics {
    public static int objectX(Object p0) {
        return 0;
    }

    public static int objectY(Object p0) {
        return 0;
    }

    public static int state() {
        return 0;
    }

    public static int unitWidth(Object p0) {
        return 0;
    }
}
