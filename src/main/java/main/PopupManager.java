package main;

import unnamed.ScaledGraphics;
import unnamed.Sprite;

public final class PopupManager {
    public static Object getOverlay() {
        return null;
    }

    public static int getTranslateX(ScaledGraphics p0) {
        return 0;
    }

    public static boolean isShowing(Object p0) {
        return false;
    }

    public static void setup(int p0) {
    }
}
