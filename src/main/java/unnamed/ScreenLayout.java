/*
 * Holds the pointer state the canvas writes, answers hit tests against it, and supplies the scaled
 * screen height and a screen's right command. A hit test passes while the pointer is either
 * pressed or released and its point lies inside the half-open box.
 */
package unnamed;

public final class ScreenLayout {
    // Pointer state set by the canvas, in scaled coordinates; cleared after the frame that reads
    // a release.
    public static int pointerX;
    public static int pointerY;
    public static boolean pointerPressed;
    public static boolean pointerReleased;

    /**
     * A null screen gives null instead of throwing.
     */
    public static SpriteSheet getRightCommand(BaseScreen screen) {
        return screen == null ? null : screen.rightCommand;
    }

    public static int getScreenHeight() {
        return Lookup.getCurrent().getScaledHeight();
    }

    public static boolean isCommandTriggered(SpriteSheet command) {
        return pointerPressed && pointerReleased;
    }

    /**
     * Half-open box: with x 10 and width 20, pointerX 10 through 29 hits and 30 misses.
     */
    public static boolean isPointerInside(int x, int y, int width, int height) {
        return (pointerPressed || pointerReleased) && pointerX >= x && pointerX < x + width
                && pointerY >= y && pointerY < y + height;
    }

    public static boolean isPointerReleased() {
        return pointerReleased;
    }
}
