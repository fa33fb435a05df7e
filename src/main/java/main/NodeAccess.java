package main;

import unnamed.BlockCoder;
import unnamed.Frame;
import unnamed.LayoutNode;

public final class NodeAccess {
    public static Object followedUnit(LayoutNode p0) {
        return null;
    }

    public static int[] frameIds(Frame p0) {
        return null;
    }

    public static int phase() {
        return 0;
    }

    public static int yOf(BlockCoder p0) {
        return 0;
    }
}
