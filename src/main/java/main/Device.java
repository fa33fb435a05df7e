package main;

import unnamed.BaseScreen;
import unnamed.FieldAccess;
import unnamed.ScreenLayout;
import unnamed.SpriteSheet;

public final class Device {
    // No command bar on this device: the screens draw their own soft keys.
    public static SpriteSheet getBarCenterCommand(Object bar) {
        return null;
    }

    public static SpriteSheet getBarRightCommand(Object bar) {
        return null;
    }

    public static Object getCommandBar() {
        return null;
    }

    public static int getFullScreenSetting() {
        return 1;
    }

    public static int getScreenWidth() {
        // The same scaled width that BinaryValues.getScreenWidth returns.
        return unnamed.Lookup.getCurrent().getScaledWidth();
    }

    /** 0 left, 1 centre, 2 right soft key of the current screen; -1 when it is none of them. */
    public static int indexOfCommand(SpriteSheet command) {
        BaseScreen screen = FieldAccess.getCurrentScreen();
        if (command == null || screen == null)
            return -1;
        // Matched by identity, left first, so a command held in two slots reports the lower index;
        // a null command or no screen gives -1.
        if (command == screen.leftCommand)
            return 0;
        if (command == screen.centerCommand)
            return 1;
        if (command == screen.rightCommand)
            return 2;
        return -1;
    }

    public static boolean isCommandKeyPressed(SpriteSheet command) {
        return BaseScreen.isCommandTapped(command);
    }

    public static boolean wasPointerPressed() {
        return ScreenLayout.pointerPressed;
    }
}
