package unnamed;

public final class ItemStore {
    public static StringBuffer append(StringBuffer p0, Object p1) {
        return null;
    }

    public static int countOf(AnimatedSprite7 p0) {
        return 0;
    }

    public static int[][] frameSizes() {
        return null;
    }

    public static Object labelOf(AnimatedSprite7 p0) {
        return null;
    }

    public static Object lookup(Object p0) {
        return null;
    }

    public static long timeOf(AnimatedSprite7 p0) {
        return 0;
    }
}
