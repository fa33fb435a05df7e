package unnamed;

import java.util.Vector;

public final class TimerLookup {
    public static int codeOf(CountdownTimer p0) {
        return 0;
    }

    public static Object elementAt(Vector p0, int p1) {
        return null;
    }
}
