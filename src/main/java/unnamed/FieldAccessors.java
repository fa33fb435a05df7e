package unnamed;

public final class FieldAccessors {
    public static int getFieldCount(Cursor p0) {
        return 0;
    }

    public static Object getKey() {
        return null;
    }

    public static Object getMessage(LimitedVector p0) {
        return null;
    }

    public static int getState(MenuList p0) {
        return 0;
    }

    public static boolean isActive(Cursor p0) {
        return false;
    }
}
