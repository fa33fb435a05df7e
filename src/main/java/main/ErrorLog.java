package main;

import java.io.IOException;

public final class ErrorLog {
    public static int getMaxCount() {
        return 0;
    }

    public static void logError(IOException p0) {
    }
}
