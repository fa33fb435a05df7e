/*
 * Both loaders call ImageLoader.load, so a missing image gives the shared placeholder rather than
 * null.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class GameImageUtil {
    public static Image loadImage(String path) {
        return ImageLoader.load(path);
    }

    public static Image tryLoadImage(String path) {
        return ImageLoader.load(path);
    }
}
