/*
 * Reports a level number that getLevel always returns as -1.
 */
package main;

public final class Settings {
    public static int getLevel() {
        return -1;
    }
}
