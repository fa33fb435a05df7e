/*
 * Forwards decode to StaticAccessors.decode with the same four arguments.
 */
package main;

public final class Cipher {
    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }
}
