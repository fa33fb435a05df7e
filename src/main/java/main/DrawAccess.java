package main;

import unnamed.BlockCoder;
import unnamed.Renderer;

public final class DrawAccess {
    public static void drawFrame(Renderer p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public static int mode() {
        return 0;
    }

    public static int objectWidth(Object p0) {
        return 0;
    }

    public static int ticksOf(BlockCoder p0) {
        return 0;
    }
}
