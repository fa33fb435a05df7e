package unnamed;

/**
 * All fields start at null or 0 until they are set.
 */
public final class Frame {
    /** The frame ids a follower picks from by its heading. */
    public int[] ids;
    /** Where it stands, for a snake that goes for it and strikes it. */
    public int x;
    public int y;
    /** The damage the strikes on it have done. */
    public int damage;

}
