/*
 * Reads a countdown timer's minutes and the system clock in milliseconds; flag is fixed at -1.
 */
package main;

import unnamed.CountdownTimer;

public final class Clock {
    public static int flag() {
        return -1;
    }

    public static int minutesOf(CountdownTimer timer) {
        return timer.minutes;
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
