/*
 * A fixed -1 check value, plus the shared table decoder forwarded to StaticAccessors.
 */
package main;

public final class Guard {
    public static int check() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }
}
