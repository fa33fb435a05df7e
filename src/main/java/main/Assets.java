/*
 * Forwards decode to StaticAccessors and returns the marker image held in SharedImages.
 */
package main;

import javax.microedition.lcdui.Image;
import unnamed.SharedImages;

public final class Assets {
    public static Object decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static Image markerImage() {
        return SharedImages.marker;
    }
}
