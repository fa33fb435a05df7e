package main;

import java.io.IOException;

public final class Log {
    public static void logError(IOException p0) {
    }

    public static int mode() {
        return 0;
    }
}
