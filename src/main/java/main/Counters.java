/*
 * Holds one accessor, whose value is fixed at -1.
 */
package main;

public final class Counters {
    public static int getValue() {
        return -1;
    }
}
