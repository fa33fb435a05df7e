package unnamed;

public final class FieldAccessors {
    public static int getFieldCount(Cursor cursor) {
        return cursor.fieldCount;
    }

    // The open toast, if any (see main.Accessors.isReady).
    public static Object getKey() {
        return main.ScreenManager.current;
    }

    // The newest queued message: the one a repeated text would match.
    public static Object getMessage(LimitedVector queue) {
        return queue.lastElement();
    }

    public static int getState(MenuList bubble) {
        return bubble.state;
    }

    public static boolean isActive(Cursor cursor) {
        // Activity is the cursor's flagged field, read as it stands.
        return cursor.flagged;
    }
}
