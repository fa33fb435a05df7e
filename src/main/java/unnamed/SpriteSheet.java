/*
 * Holds one text label, fixed when the sheet is made.
 */
package unnamed;

public final class SpriteSheet {
    public final String label;

    public SpriteSheet(String label) {
        this.label = label;
    }
}
