/*
 * Small static helpers for drawing and state lookups. They read a production unit's animation
 * frame, append numbers, draw a white label in a small bold system font, and read the frame
 * counter that Engine advances.
 */
package main;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.ProductionUnit;
import unnamed.BitmapFont;
import unnamed.PopupFrame;

public final class Effects {
    public static int animationFrameOf(ProductionUnit unit) {
        return unit.animationFrame;
    }

    public static StringBuffer append(StringBuffer buffer, int value) {
        return buffer.append(value);
    }

    /** Draws a label in white. */
    public static void drawLabel(Object canvas, Graphics g, Object label, int x, int y, int anchor, Object font) {
        g.setColor(0xFFFFFF);
        // The label becomes text through String.valueOf, so a null label draws as the word null
        // instead of failing.
        BitmapFont.draw(g, (Font) font, String.valueOf(label), x, y, anchor);
    }

    public static int frameCounter() {
        // Engine.getFrame counts calls to Engine.prepareFrame, so this value rises by one for each
        // prepared frame.
        return Engine.getFrame();
    }

    public static int guard() {
        return -1;
    }

    public static Object labelFont() {
        return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
    }

    public static String[] linesOf(PopupFrame popup) {
        return popup.labels;
    }

    public static void preload(int id) {
    }
}
