package unnamed;

/**
 * The shared world as this phone sees it: its saved state.
 */
public final class GameWorld {
    /**
     * Starts as an empty byte array rather than null.
     */
    public Object saveData = new byte[0];
}
