package unnamed;

public final class SpriteFields {
    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int getFacing(AnimatedSprite2 p0) {
        return 0;
    }

    public static int getX(Sprite p0) {
        return 0;
    }

    public static int getY(Sprite p0) {
        return 0;
    }

    public static int guard() {
        return 0;
    }
}
