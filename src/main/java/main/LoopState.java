/*
 * Holds one accessor that always returns the fixed value -1.
 */
package main;

public final class LoopState {
    public static int getState() {
        return -1;
    }
}
