package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
    public static Image load(String p0) {
        return null;
    }

    public static Image loadImage(String p0) {
        return null;
    }

    public static Image loadImageOrNull(String p0) {
        return null;
    }

    public static Image loadStaticImage(String p0) {
        return null;
    }

    public static Image loadTileImage(String p0) {
        return null;
    }
}
