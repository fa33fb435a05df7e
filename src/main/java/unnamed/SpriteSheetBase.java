package unnamed;

public class SpriteSheetBase {
    public SpriteSheetBase() {
    }

    public void render(ScaledGraphics p0) {
    }

    public void reset() {
    }
}
