package unnamed;

/**
 * One module of a sprite set: its id, then the source x, source y, width and height of its
 * region in the sprite set's image.
 */
public final class SlotCounters {
    /**
     * A byte, so ids range from -128 to 127.
     */
    public byte id;

    /**
     * Shorts, so each coordinate and size is at most 32767.
     */
    public short sourceX;

    public short sourceY;

    public short width;

    public short height;
}
