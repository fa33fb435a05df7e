package unnamed;

import javax.microedition.lcdui.Image;

public final class SharedImages {
    public static Image marker;
}
