package main;

public final class Viewport {
    public static int getFlags() {
        return 0;
    }

    public static int getScrollY() {
        return 0;
    }
}
