package unnamed;

public final class Tiles {
    public static Object concat(String p0, Object p1) {
        return null;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int getKind() {
        return 0;
    }

    public static int getRowCount() {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    public static byte getTileSize() {
        return 0;
    }

    public static Object numberText(int p0) {
        return null;
    }

    public static int size(Object p0) {
        return 0;
    }
}
