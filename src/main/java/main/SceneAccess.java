package main;

import unnamed.LayoutNode;

public final class SceneAccess {
    public static int angle(int p0, int p1) {
        return 0;
    }

    public static void detach(LayoutNode p0) {
    }

    public static Object followedObject(LayoutNode p0) {
        return null;
    }

    public static int unitX(Object p0) {
        return 0;
    }
}
