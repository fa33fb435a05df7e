package unnamed;

public final class SpriteLayer2 {
    public static int constF;

    public static int constG;
}
