package unnamed;

import javax.microedition.lcdui.Image;

public final class SharedImages {
    // No resource is named for the marker: it is the loader's placeholder.
    public static Image marker = ImageLoader.load(null);
}
