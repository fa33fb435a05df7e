package main;

public final class ActiveTimers {
    public static int flag() {
        return 0;
    }

    public static Object list() {
        return null;
    }
}
