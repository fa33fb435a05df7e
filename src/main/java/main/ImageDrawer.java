package main;

import unnamed.RenderContext;

public final class ImageDrawer {
    public static void drawImageAt(Object p0, int p1, RenderContext p2) {
    }
}
