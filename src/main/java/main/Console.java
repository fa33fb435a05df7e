package main;

import java.io.PrintStream;

public final class Console {
    public static int getLevel() {
        return 0;
    }

    public static void write(PrintStream p0, Object p1) {
    }
}
