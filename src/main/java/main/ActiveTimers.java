package main;

import java.util.Vector;

/**
 * The timers that have run out while running and were reported by TimerEvents.
 */
public final class ActiveTimers {
    /**
     * list() returns this Vector itself, so every caller adds to and removes from the same list.
     */
    private static final Vector timers = new Vector();

    public static int flag() {
        return -1;
    }

    public static Object list() {
        return timers;
    }
}
