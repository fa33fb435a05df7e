package main;

import java.io.DataInputStream;
import javax.microedition.lcdui.Image;

public final class Board {
    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static String getDefaultText() {
        return null;
    }

    public static int getLayout() {
        return 0;
    }

    public static int getMaxScroll() {
        return 0;
    }

    public static Object getObjects() {
        return null;
    }

    public static Image getOverlayImage() {
        return null;
    }

    public static int getWidth() {
        return 0;
    }

    public static void logError(Exception p0) {
    }

    public static int readValue(DataInputStream p0) {
        return 0;
    }
}
