package main;

import unnamed.Painter;

public final class Hud {
    public static void drawBox(Painter g, int x, int y, int width, int height, int color, boolean filled) {
        g.graphics.setColor(color);
        if (filled)
            g.graphics.fillRect(x, y, width, height);
        else
            g.graphics.drawRect(x, y, width, height);
    }

    public static int getMode() {
        return 1;
    }
}
