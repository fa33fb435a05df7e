package unnamed;

/**
 * One cell of a sprite set: the x offsets, y offsets and module ids of its parts, as three
 * parallel arrays.
 */
public final class Waveform {
    public short[] xOffsets;

    public short[] yOffsets;

    /**
     * Part i uses xOffsets[i], yOffsets[i] and moduleIds[i], so the three lengths must match.
     */
    public byte[] moduleIds;
}
