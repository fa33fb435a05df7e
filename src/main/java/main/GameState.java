package main;

import unnamed.GameFont;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.ToggleSource;

public final class GameState {
    public static void addElement(LimitedVector p0, ToggleSource p1) {
    }

    public static int cameraX() {
        return 0;
    }

    public static long currentTime() {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int getMode() {
        return 0;
    }

    public static GameFont otherFont() {
        return null;
    }

    public static LayoutNode player() {
        return null;
    }

    public static String toLowerCase(String p0) {
        return null;
    }
}
