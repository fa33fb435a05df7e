/*
 * Forwards decode to StaticAccessors and reads a pickup's posY field.
 */
package main;

import unnamed.Pickup;

public final class Coords {
    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static int yOf(Pickup sprite) {
        return sprite.posY;
    }
}
