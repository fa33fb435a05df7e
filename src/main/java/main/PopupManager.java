/*
 * Converts a scaled graphics' x translation into unscaled units and tests whether a popup object
 * is present.
 */
package main;

import unnamed.ScaledGraphics;

public final class PopupManager {
    public static Object getOverlay() {
        return null;
    }

    public static int getTranslateX(ScaledGraphics g) {
        // Integer division truncates: a translation of 61 at scale 3 gives 20.
        return g.graphics.getTranslateX() / Accessors.getScale();
    }

    public static boolean isShowing(Object popup) {
        return popup != null;
    }

    public static void setup(int index) {
    }
}
