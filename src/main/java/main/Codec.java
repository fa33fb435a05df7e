/*
 * Forwards decode to StaticAccessors; guard always returns -1.
 */
package main;

public final class Codec {
    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static int guard() {
        return -1;
    }
}
