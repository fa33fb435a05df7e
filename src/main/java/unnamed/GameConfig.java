package unnamed;

public final class GameConfig {
    public static Worm lookupWorm(byte p0) {
        return null;
    }
}
