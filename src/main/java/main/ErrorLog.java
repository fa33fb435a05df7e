/*
 * Reports I/O errors by printing them to standard error; getMaxCount returns a fixed -1.
 */
package main;

import java.io.IOException;

public final class ErrorLog {
    public static int getMaxCount() {
        return -1;
    }

    public static void logError(IOException e) {
        System.err.println(e);
    }
}
