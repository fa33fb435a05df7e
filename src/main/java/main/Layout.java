package main;

import javax.microedition.lcdui.Image;
import unnamed.MenuItem;
import unnamed.PopupFrame;

public final class Layout {
    public static int checkState() {
        return 0;
    }

    public static int defaultWidth() {
        return 0;
    }

    public static String emptyString() {
        return null;
    }

    public static Image getImage(MenuItem p0) {
        return null;
    }

    public static int getCenterX(Object p0) {
        return 0;
    }

    public static int getCursorY(PopupFrame p0) {
        return 0;
    }

    public static int getScreenHeight() {
        return 0;
    }

    public static int getState(Object p0) {
        return 0;
    }

    public static int getStatus() {
        return 0;
    }

    public static boolean isInView(PopupFrame p0) {
        return false;
    }

    public static int size(Object p0) {
        return 0;
    }
}
