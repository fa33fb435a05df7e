package main;

import unnamed.Painter;

public final class Hud {
    public static void drawBox(Painter p0, int p1, int p2, int p3, int p4, int p5, boolean p6) {
    }

    public static int getMode() {
        return 0;
    }
}
