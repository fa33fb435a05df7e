/*
 * Static accessors for layout and popups, which return fixed values, read fields of menu items,
 * popups and sprites, and pass screen measures through. getCenterX finds the horizontal centre of
 * a sprite, or of the camera view when no player is given.
 */
package main;

import javax.microedition.lcdui.Image;
import unnamed.MenuItem;
import unnamed.PopupFrame;
import java.util.Vector;
import unnamed.ScreenLayout;
import unnamed.Sprite;

public final class Layout {
    public static int checkState() {
        return -1;
    }

    public static int defaultWidth() {
        return 76;
    }

    public static String emptyString() {
        return "";
    }

    public static Image getImage(MenuItem item) {
        return item.image;
    }

    // Without a player the centre of the camera stands in.
    public static int getCenterX(Object player) {
        // Example: with the camera at x 100 on a 240-wide screen this gives 220; a sprite at x 50
        // that is 16 wide gives 58.
        if (player == null)
            return Painter.getCameraX() + GuardedAccessors.getScreenWidth() / 2;
        // A non-null player must be a Sprite, or the cast throws ClassCastException.
        Sprite sprite = (Sprite) player;
        return sprite.getX() + sprite.getWidth() / 2;
    }

    public static int getCursorY(PopupFrame popup) {
        return popup.cursorY;
    }

    public static int getScreenHeight() {
        return ScreenLayout.getScreenHeight();
    }

    public static int getState(Object target) {
        return ((Sprite) target).state;
    }

    public static int getStatus() {
        return -1;
    }

    public static boolean isInView(PopupFrame popup) {
        return popup.inView;
    }

    /**
     * The list must be a Vector; any other object fails the cast.
     */
    public static int size(Object popups) {
        return ((Vector) popups).size();
    }
}
