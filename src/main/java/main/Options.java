/*
 * Holds one accessor that always returns the fixed value -1.
 */
package main;

public final class Options {
    public static int getValue() {
        return -1;
    }
}
