/*
 * Layout readings: a layer's origin x, the screen height, the camera's y, a level taken from the
 * selected slot, and text equality.
 */
package main;

import unnamed.SpriteLayer;

public final class Tools {
    public static int baseX(SpriteLayer layer) {
        return layer.originX;
    }

    public static int clipHeight() {
        return unnamed.ScreenLayout.getScreenHeight();
    }

    public static int guardValue() {
        return -1;
    }

    public static int levelOf(Object scene) {
        // The scene argument is ignored. The level is one above Slot.selected, so slot 0 gives
        // level 1.
        return unnamed.Slot.selected + 1;
    }

    public static boolean sameText(String text, String other) {
        return text.equals(other);
    }

    public static int viewY() {
        return unnamed.GameGraphics.cameraY;
    }
}
