package main;

import unnamed.AnimatedSprite4;

public final class Compare {
    public static boolean matches(Object target, AnimatedSprite4 sprite) {
        return target == sprite;
    }

    public static int tickValue() {
        return 1;
    }
}
