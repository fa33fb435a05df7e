/*
 * Holds one accessor that always returns the fixed value -1.
 */
package main;

public final class RenderGuard {
    public static int check() {
        return -1;
    }
}
