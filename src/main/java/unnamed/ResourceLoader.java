/*
 * Loads an image by resource path by passing the path to ImageLoader.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ResourceLoader {
    public static Image loadImage(String path) {
        return ImageLoader.loadImage(path);
    }
}
