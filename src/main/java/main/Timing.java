package main;

public final class Timing {
    public static void activate() {
        new Thread(unnamed.Lookup.getCurrent()).start();
    }

    /** Milliseconds per frame. */
    public static long getFrameDelay() {
        return 50L;
    }

    public static int getMode() {
        return -1;
    }

    public static void init(int index) {
    }
}
