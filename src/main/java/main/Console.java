/*
 * Prints text to a stream as one line; getLevel is fixed at -1.
 */
package main;

import java.io.PrintStream;

public final class Console {
    public static int getLevel() {
        return -1;
    }

    public static void write(PrintStream out, Object text) {
        out.println(text);
    }
}
