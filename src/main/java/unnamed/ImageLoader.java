package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * The one image loader: the resource when it exists, otherwise one shared blank, fully transparent
 * placeholder, large enough for every region the game draws from an image.
 */
public final class ImageLoader {
    private static Image placeholder;

    /**
     * Any failure, including a missing resource or a null path, gives the shared placeholder
     * instead of an exception.
     */
    public static Image load(String path) {
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            return placeholder();
        } catch (RuntimeException e) {
            return placeholder();
        }
    }

    /**
     * Synchronized so that two first loads at once still create only one placeholder, 512 by 512.
     */
    private static synchronized Image placeholder() {
        if (placeholder == null)
            placeholder = Image.createRGBImage(new int[512 * 512], 512, 512, true);
        return placeholder;
    }

    /**
     * All four variants below only delegate to load and share its fallback.
     */
    public static Image loadImage(String path) {
        return load(path);
    }

    public static Image loadImageOrNull(String path) {
        return load(path);
    }

    public static Image loadStaticImage(String path) {
        return load(path);
    }

    public static Image loadTileImage(String path) {
        return load(path);
    }
}
