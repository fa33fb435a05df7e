package unnamed;

import javax.microedition.lcdui.Image;

public final class GameImageUtil {
    public static Image loadImage(String p0) {
        return null;
    }

    public static Image tryLoadImage(String p0) {
        return null;
    }
}
