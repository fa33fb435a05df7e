/*
 * Two static pass-throughs: one reads a countdown timer's type code, the other indexes a Vector.
 */
package unnamed;

import java.util.Vector;

public final class TimerLookup {
    public static int codeOf(CountdownTimer timer) {
        return timer.type;
    }

    public static Object elementAt(Vector timers, int index) {
        return timers.elementAt(index);
    }
}
