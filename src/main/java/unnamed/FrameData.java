package unnamed;

/**
 * The descriptor a sprite is made from; its id picks the behaviour (22 orbits).
 */
public final class FrameData {
    public final short id;

    /**
     * Stored as given; any short value is accepted.
     */
    public FrameData(short id) {
        this.id = id;
    }
}
