/*
 * Holds one accessor that always returns the fixed value -1.
 */
package main;

public final class Guards {
    public static int getHeightFlag() {
        return -1;
    }
}
