package main;

import unnamed.AnimatedSprite7;
import unnamed.PopupFrame;

public final class Effects {
    public static int animationFrameOf(AnimatedSprite7 p0) {
        return 0;
    }

    public static StringBuffer append(StringBuffer p0, int p1) {
        return null;
    }

    public static void drawLabel(Object p0, unnamed.Painter p1, Object p2, int p3, int p4, int p5, Object p6) {
    }

    public static int frameCounter() {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static Object labelFont() {
        return null;
    }

    public static String[] linesOf(PopupFrame p0) {
        return null;
    }

    public static void preload(int p0) {
    }
}
