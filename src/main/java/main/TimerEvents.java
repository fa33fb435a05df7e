package main;

import unnamed.CountdownTimer;

public final class TimerEvents {
    public static void onExpired(Object p0, CountdownTimer p1) {
    }
}
