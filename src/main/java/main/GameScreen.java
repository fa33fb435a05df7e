package main;

import unnamed.Sprite;
import unnamed.Painter;

public class GameScreen extends GameCanvas {
    public static void drawText(Object p0, Painter p1, Object p2, int p3, int p4, int p5) {
    }

    public static Object getFont() {
        return null;
    }

    public static Sprite getSelected() {
        return null;
    }

    public static int getState() {
        return 0;
    }

    public static int getTick() {
        return 0;
    }

    public static void prepare(int p0) {
    }

    protected void tick() {
    }

    protected void onPressed(int x, int y) {
    }

    protected void onReleased(int x, int y) {
    }

    protected void onDragged(int x, int y) {
    }

    protected void paint(javax.microedition.lcdui.Graphics g) {
    }
}
