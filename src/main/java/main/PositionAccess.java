package main;

import unnamed.BlockCoder;

public final class PositionAccess {
    public static int level() {
        return 0;
    }

    public static int unitHeight(Object p0) {
        return 0;
    }

    public static int xOf(BlockCoder p0) {
        return 0;
    }
}
