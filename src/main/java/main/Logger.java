package main;

public final class Logger {
    public static int getCount() {
        return 0;
    }

    public static void logError(Exception p0) {
    }
}
