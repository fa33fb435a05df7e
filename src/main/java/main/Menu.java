package main;

import javax.microedition.lcdui.Image;
import unnamed.BitmapFont;
import unnamed.ItemHandler;
import unnamed.MenuItem;
import unnamed.Renderer;

public final class Menu {
    public static int checkState() {
        return 0;
    }

    public static void drawText(BitmapFont p0, Renderer p1, String p2, int p3, int p4, int p5) {
    }

    public static BitmapFont getFont() {
        return null;
    }

    public static ItemHandler getHandler() {
        return null;
    }

    public static Image getMarkerImage() {
        return null;
    }

    public static int getType(MenuItem p0) {
        return 0;
    }

    public static void register(int p0) {
    }
}
