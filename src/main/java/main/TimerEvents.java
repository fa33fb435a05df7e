package main;

import java.util.Vector;
import unnamed.CountdownTimer;

public final class TimerEvents {
    // An expired timer keeps ticking, so it is reported once.
    public static void onExpired(Object activeTimers, CountdownTimer timer) {
        Vector list = (Vector) activeTimers;
        // contains uses equals, so a timer already in the list is not added a second time.
        if (!list.contains(timer)) {
            list.addElement(timer);
        }
    }
}
