/*
 * Exposes only check, which returns a fixed -1.
 */
package main;

public final class GuardState {
    public static int check() {
        return -1;
    }
}
