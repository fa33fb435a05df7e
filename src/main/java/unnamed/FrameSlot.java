package unnamed;

/**
 * One slot of a node's grid: the text it shows and the group it is listed under.
 */
public final class FrameSlot {
    /**
     * Both start at null and 0 until they are assigned.
     */
    public String text;
    public int group;
}
