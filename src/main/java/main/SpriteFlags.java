/*
 * Offers one value, getByteArray, which always returns -1.
 */
package main;

public final class SpriteFlags {
    public static int getByteArray() {
        return -1;
    }
}
