/*
 * Prints an I/O exception's text to standard error; mode returns -1.
 */
package main;

import java.io.IOException;

public final class Log {
    public static void logError(IOException e) {
        System.err.println(e);
    }

    public static int mode() {
        return -1;
    }
}
