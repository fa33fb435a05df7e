package main;

import unnamed.AnimatedSprite7;
import unnamed.PopupFrame;

public final class Ui {
    public static Object decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int guard() {
        return 0;
    }

    public static int modeOf(AnimatedSprite7 p0) {
        return 0;
    }

    public static void showLines(PopupFrame p0, String[] p1, int p2, int p3) {
    }

    public static int spriteOf(Object p0) {
        return 0;
    }

    public static void writeInt(Object p0, int p1) {
    }

    public static int[] yOffsetsOf(AnimatedSprite7 p0) {
        return null;
    }
}
