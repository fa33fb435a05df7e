package main;

public final class Timing {
    private static Thread loop;

    /** Starts the loop, once the loop that a pause stopped has ended. */
    public static void activate() {
        // An interrupt ends the wait early, and the new loop is started anyway.
        try {
            if (loop != null)
                loop.join();
        } catch (InterruptedException e) {
        }
        loop = new Thread(unnamed.Lookup.getCurrent());
        loop.start();
    }

    /** Milliseconds per frame. */
    public static long getFrameDelay() {
        // 50 ms per frame is 20 frames per second.
        return 50L;
    }

    public static int getMode() {
        return -1;
    }

    public static void init(int index) {
    }
}
