package unnamed;

public final class SpriteSheet {
    public SpriteSheet(String p0) {
    }
}
