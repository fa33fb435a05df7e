package main;

import unnamed.LayoutNode;

public final class Selection {
    public static LayoutNode getTarget() {
        return null;
    }

    public static int getTick() {
        return 0;
    }

    public static void init(int p0) {
    }

    public static void refresh() {
    }
}
