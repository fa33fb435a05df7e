package unnamed;

/**
 * An element of the session the hint scanner can point at: its left edge, width and offset, and
 * whether it is ready and active.
 */
public final class Element {
    /**
     * All fields start at 0 or false.
     */
    public int left;
    public int width;
    public int offset;
    public boolean ready;
    public boolean active;
}
