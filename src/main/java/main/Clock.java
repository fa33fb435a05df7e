package main;

import unnamed.CountdownTimer;

public final class Clock {
    public static int flag() {
        return 0;
    }

    public static int minutesOf(CountdownTimer p0) {
        return 0;
    }

    public static long now() {
        return 0;
    }
}
