package unnamed;

public final class Data {
    public static int facingOf(Snake p0) {
        return 0;
    }

    public static int floorOf(Object p0) {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static int kindOf(Snake p0) {
        return 0;
    }

    public static int levelNumber() {
        return 0;
    }

    public static void loadSpriteSet(Object p0, int p1) {
    }

    public static long maxHealthOf(Snake p0) {
        return 0;
    }

    public static String nameOf(int p0) {
        return null;
    }

    public static int reachOf(Snake p0) {
        return 0;
    }

    public static void setSequence(Snake p0, int[] p1) {
    }

    public static SpriteSet spriteSet(Object p0) {
        return null;
    }

    public static byte tileSize() {
        return 0;
    }

    public static int xOf(Object p0) {
        return 0;
    }

    public static int yOf(Object p0) {
        return 0;
    }
}
