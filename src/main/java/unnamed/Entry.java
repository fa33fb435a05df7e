package unnamed;

/**
 * An entry the hint scanner looks at: whether it is marked, its flag, value and count, and
 * whether the scanner closed it.
 */
public final class Entry {
    /**
     * All fields start at false or 0 when created.
     */
    public boolean closed;
    public boolean marked;
    public int flag;
    public int value;
    public int count;
}
