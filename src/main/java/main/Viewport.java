/*
 * Returns the camera's y as a scroll value; getFlags always returns -1.
 */
package main;

public final class Viewport {
    public static int getFlags() {
        return -1;
    }

    public static int getScrollY() {
        return unnamed.GameGraphics.cameraY;
    }
}
