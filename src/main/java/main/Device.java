package main;

import unnamed.SpriteSheet;

public final class Device {
    public static SpriteSheet getBarCenterCommand(Object p0) {
        return null;
    }

    public static SpriteSheet getBarRightCommand(Object p0) {
        return null;
    }

    public static Object getCommandBar() {
        return null;
    }

    public static int getFullScreenSetting() {
        return 0;
    }

    public static int getScreenWidth() {
        return 0;
    }

    public static int indexOfCommand(SpriteSheet p0) {
        return 0;
    }

    public static boolean isCommandKeyPressed(SpriteSheet p0) {
        return false;
    }

    public static boolean wasPointerPressed() {
        return false;
    }
}
