/*
 * Loads through ImageLoader, so a missing resource yields the shared transparent placeholder.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Images {
    public static Image load(String path) {
        return ImageLoader.load(path);
    }
}
