package unnamed;

/**
 * One module of a sprite set: its id, then the source x, source y, width and height of its
 * region in the sprite set's image.
 */
public final class SlotCounters {
    public byte firstIndex;

    public short secondIndex;

    public short thirdIndex;

    public short fourthIndex;

    public short fifthIndex;
}
