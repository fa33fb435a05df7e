package main;

import unnamed.Snake;

public final class Body {
    // Per kind of snake: the height of its body and how far it walks in one step.
    private static final int[] EXTENTS = { 30 };
    private static final byte[] STEPS = { 4 };

    public static int extentOf(Snake snake) {
        // Only kind 0 is listed; any other kind throws ArrayIndexOutOfBoundsException.
        return EXTENTS[snake.kind];
    }

    public static int guard() {
        return -1;
    }

    public static byte stepOf(Object key) {
        return STEPS[((Integer) key).intValue()];
    }
}
