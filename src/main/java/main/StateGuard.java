/*
 * Reports a guard value that current always returns as -1.
 */
package main;

public final class StateGuard {
    public static int current() {
        return -1;
    }
}
