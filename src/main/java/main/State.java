/*
 * Reports a status value that getStatus always returns as -1.
 */
package main;

public final class State {
    public static int getStatus() {
        return -1;
    }
}
