/*
 * Forwards decode to StaticAccessors unchanged; count, guard and value each return the fixed value
 * -1.
 */
package main;

public final class Checks {
    public static int count() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static int guard() {
        return -1;
    }

    public static int value() {
        return -1;
    }
}
