/*
 * Static helpers for menu items: a one-space blank string, a string decode passed to
 * StaticAccessors, an item's y, and a default image created once when the class loads.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ItemGeometry {
    // An item whose art is missing holds the loader's placeholder.
    private static final Image defaultImage = ImageLoader.loadImage(null);

    public static String blankString() {
        return " ";
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    /**
     * Loading a null path fails inside ImageLoader, so this is the same cached placeholder that
     * every other missing image gets.
     */
    public static Object defaultImage() {
        return defaultImage;
    }

    public static int getY(MenuItem item) {
        return item.y;
    }
}
