/*
 * Reports a gate state that state always returns as -1.
 */
package main;

public final class TickGate {
    public static int state() {
        return -1;
    }
}
