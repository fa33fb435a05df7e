/*
 * A base class with empty render and reset methods for subclasses to override.
 */
package unnamed;

public class SpriteSheetBase {
    public SpriteSheetBase() {
    }

    public void render(ScaledGraphics graphics) {
    }

    public void reset() {
    }
}
