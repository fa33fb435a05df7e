package unnamed;

/**
 * Receives the colours of the draw records: a whole set (format 1) or one frame's set with its
 * bank, flip and mode (format 0).
 */
public final class ColorTarget {
    public short[] colors;
    public byte bank;
    public int flip;
    public short mode;

    public void fillAll(short[] colors) {
        this.colors = colors;
    }

    /**
     * Overwrites all four fields, while fillAll changes only colors and keeps the last bank, flip
     * and mode.
     */
    public void fillFrame(short[] colors, byte bank, int flip, short mode) {
        this.colors = colors;
        this.bank = bank;
        this.flip = flip;
        this.mode = mode;
    }
}
