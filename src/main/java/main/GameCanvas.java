package main;

import unnamed.RenderContext;
import unnamed.ScaledGraphics;

public abstract class GameCanvas extends Accessors {
    public static void drawCentered(Object p0, int p1, ScaledGraphics p2) {
    }

    public static void drawRegion(int p0, int p1, int p2, int p3, RenderContext p4) {
    }

    public static void drawTile(Object p0, RenderContext p1, String p2, Object p3, int p4, int p5) {
    }

    public static Object getLabelId() {
        return null;
    }

    public static Object getTarget() {
        return null;
    }

    public static String getValue() {
        return null;
    }

    public static int readInt(String p0) {
        return 0;
    }

    public static void reset() {
    }

    public static void showMessage(Object p0, String p1) {
    }
}
