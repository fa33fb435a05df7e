package main;

import unnamed.LayoutNode;

public final class Slots {
    public static int groupOf(Object p0) {
        return 0;
    }

    public static boolean matches(String p0, String p1) {
        return false;
    }

    public static Object[] slotsOf(LayoutNode p0) {
        return null;
    }
}
