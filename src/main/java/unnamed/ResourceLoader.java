package unnamed;

import javax.microedition.lcdui.Image;

public final class ResourceLoader {
    public static Image loadImage(String p0) {
        return null;
    }
}
