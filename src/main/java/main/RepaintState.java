/*
 * Holds one accessor that always returns the fixed value -1.
 */
package main;

public final class RepaintState {
    public static int getRunning() {
        return -1;
    }
}
