package main;

import unnamed.AnimatedSprite4;

public final class Compare {
    public static boolean matches(Object p0, AnimatedSprite4 p1) {
        return false;
    }

    public static int tickValue() {
        return 0;
    }
}
