package main;

import unnamed.Snake;

public final class Camera {
    public static int guard() {
        return 0;
    }

    public static short homeYOf(Snake p0) {
        return 0;
    }

    public static boolean isBlocked(int p0, int p1, int p2) {
        return false;
    }

    public static int stateOf(Snake p0) {
        return 0;
    }

    public static int viewHeight() {
        return 0;
    }

    public static int viewY() {
        return 0;
    }
}
