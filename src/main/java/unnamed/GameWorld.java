package unnamed;

import java.util.Vector;

/**
 * The shared world as this phone sees it: its saved state, and the records sent to it, oldest
 * first, for the connection to take.
 */
public final class GameWorld {
    public Object saveData = new byte[0];
    public final Vector sent = new Vector();
}
