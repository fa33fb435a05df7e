package main;

import unnamed.AnimatedSprite4;

public final class Coords {
    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int yOf(AnimatedSprite4 p0) {
        return 0;
    }
}
