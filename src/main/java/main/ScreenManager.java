/*
 * Holds one shared static reference, current, which starts as null.
 */
package main;

public final class ScreenManager {
    public static Object current;
}
