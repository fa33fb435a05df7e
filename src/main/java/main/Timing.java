package main;

public final class Timing {
    public static void activate() {
    }

    public static long getFrameDelay() {
        return 0;
    }

    public static int getMode() {
        return 0;
    }

    public static void init(int p0) {
    }
}
