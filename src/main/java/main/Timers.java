package main;

import java.util.Vector;
import unnamed.CountdownTimer;

/**
 * The game's running countdowns; the play screen ticks each of them.
 */
public final class Timers {
    /**
     * One static list; list() hands out the live Vector, not a copy.
     */
    private static final Vector timers = new Vector();

    public static int flag() {
        return 1;
    }

    public static Vector list() {
        return timers;
    }

    public static int secondsOf(CountdownTimer timer) {
        return timer.seconds;
    }
}
