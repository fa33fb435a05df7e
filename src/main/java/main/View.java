package main;

import javax.microedition.lcdui.Image;
import unnamed.BitmapFont;
import unnamed.Entity;
import unnamed.MenuItem;

public final class View {
    public static int checkState() {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int getCameraX() {
        return 0;
    }

    public static int getEntityId(Entity p0) {
        return 0;
    }

    public static int getLastRow() {
        return 0;
    }

    public static Object getOwner() {
        return null;
    }

    public static int getPopupOffset() {
        return 0;
    }

    public static BitmapFont getSelectedFont() {
        return null;
    }

    public static Image getSelectedImage(MenuItem p0) {
        return null;
    }

    public static int getState() {
        return 0;
    }

    public static int getX(MenuItem p0) {
        return 0;
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isSameImage(Image p0, Object p1) {
        return false;
    }

    public static void onItemActivated() {
    }
}
