/*
 * Prints an exception's stack trace; getCount returns -1.
 */
package main;

public final class Logger {
    public static int getCount() {
        return -1;
    }

    public static void logError(Exception e) {
        e.printStackTrace();
    }
}
