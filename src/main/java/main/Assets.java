package main;

import javax.microedition.lcdui.Image;

public final class Assets {
    public static Object decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Image markerImage() {
        return null;
    }
}
