package main;

import unnamed.ScaledGraphics;
import unnamed.BaseScreen;
import unnamed.Sprite;
import unnamed.SpriteSheet;

public final class Controls {
    public static boolean[] getKeyStates() {
        return null;
    }

    public static SpriteSheet getLeftCommand(BaseScreen p0) {
        return null;
    }

    public static int getSoftkeyWidth() {
        return 0;
    }

    public static int getTranslateY(ScaledGraphics p0) {
        return 0;
    }
}
