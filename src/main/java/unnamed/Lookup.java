/*
 * Creates one GameScreen on the first request and returns that same one afterwards; the lock stops
 * two threads from each making their own.
 */
package unnamed;

import main.GameScreen;

public final class Lookup {
    private static GameScreen canvas;

    public static synchronized GameScreen getCurrent() {
        if (canvas == null)
            canvas = new GameScreen();
        return canvas;
    }

    public static StreamBuffer getHandle(Object owner) {
        return null;
    }

    public static Object current;
}
