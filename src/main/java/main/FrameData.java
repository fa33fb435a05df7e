package main;

import javax.microedition.lcdui.Image;
import unnamed.SpriteSet;
import unnamed.Waveform;

public final class FrameData {
    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Image getImage(SpriteSet p0) {
        return null;
    }

    public static int getMode() {
        return 0;
    }

    public static short[] getXOffsets(Waveform p0) {
        return null;
    }
}
