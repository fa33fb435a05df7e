package main;

import java.util.Vector;
import unnamed.CountdownTimer;

public final class Timers {
    public static int flag() {
        return 0;
    }

    public static Vector list() {
        return null;
    }

    public static int secondsOf(CountdownTimer p0) {
        return 0;
    }
}
