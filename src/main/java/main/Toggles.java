/*
 * Reports a toggle value that current always returns as -1.
 */
package main;

public final class Toggles {
    public static int current() {
        return -1;
    }
}
