package main;

public final class UnitAccess {
    public static int flag() {
        return 0;
    }

    public static void init(int p0) {
    }

    public static int unitY(Object p0) {
        return 0;
    }
}
