package main;

import unnamed.AnimatedSprite4;

public final class Entities {
    public static void detach(Object p0, AnimatedSprite4 p1) {
    }

    public static int idOf(Object p0) {
        return 0;
    }

    public static int stateValue() {
        return 0;
    }

    public static int xOf(AnimatedSprite4 p0) {
        return 0;
    }
}
