package unnamed;

import javax.microedition.lcdui.Image;

public final class Images {
    public static Image load(String p0) {
        return null;
    }
}
