package unnamed;

public final class FlagAccessors {
    public static String asString(StringBuilder p0) {
        return null;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int getFlag() {
        return 0;
    }

    public static int indexOf(String p0, String p1) {
        return 0;
    }

    public static Object nameOf(LayoutNode p0) {
        return null;
    }

    public static void sleep(long p0) {
    }

    public static int xOf(LayoutNode p0) {
        return 0;
    }

    public static int yOf(LayoutNode p0) {
        return 0;
    }
}
