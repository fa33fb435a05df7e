package main;

import unnamed.AnimatedSprite4;

public final class Coords {
    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static int yOf(AnimatedSprite4 sprite) {
        return sprite.posY;
    }
}
