package main;

import unnamed.BaseScreen;
import unnamed.ScaledGraphics;
import unnamed.SpriteSheet;

public final class Controls {
    // The one key-state array the screens read: 2 up, 4 left, 5 fire, 6 right, 8 down,
    // 12 left soft key, 13 right soft key.
    private static final boolean[] keyStates = new boolean[14];

    public static boolean[] getKeyStates() {
        // The array itself is returned, so writes by the key handlers are seen by every reader;
        // indexes outside 0..13 throw.
        return keyStates;
    }

    public static SpriteSheet getLeftCommand(BaseScreen screen) {
        return screen == null ? null : screen.leftCommand;
    }

    public static int getSoftkeyWidth() {
        // A third of the width per soft key, e.g. 240 gives 80.
        return Device.getScreenWidth() / 3;
    }

    public static int getTranslateY(ScaledGraphics g) {
        // Converts the device translation back to scaled units; integer division truncates, e.g. 5
        // at scale 2 gives 2.
        return g.graphics.getTranslateY() / Accessors.getScale();
    }
}
