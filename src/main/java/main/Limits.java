/*
 * Holds one accessor that always returns the fixed value -1.
 */
package main;

public final class Limits {
    public static int getSentinel() {
        return -1;
    }
}
