package main;

import unnamed.Snake;

public final class Body {
    public static int extentOf(Snake p0) {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static byte stepOf(Object p0) {
        return 0;
    }
}
