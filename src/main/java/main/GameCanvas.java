package main;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import unnamed.BitmapFont;
import unnamed.ScaledGraphics;

public abstract class GameCanvas extends Accessors {
    /** Draws an image, or else the text of the object, centred across the screen at y. */
    public static void drawCentered(Object target, int y, ScaledGraphics g) {
        // An Image is drawn centred on its middle, any other non-null object as centred text, and
        // null draws nothing.
        if (target instanceof Image) {
            g.drawImageScaled((Image) target, Device.getScreenWidth() / 2, y,
                    GuardedAccessors.getAnchor());
        } else if (target != null) {
            Accessors.drawText(FieldAccess.getFont(), g, target.toString(), Device.getScreenWidth() / 2, y, 2);
        }
    }

    // The toast's box: a dark rim around a light face.
    public static void drawBox(int x, int y, int width, int height, Graphics g) {
        g.setColor(9340251);
        // The face is inset 2 on every side: a 100 by 40 box has a 96 by 36 face, leaving a
        // 2-pixel rim.
        g.fillRoundRect(x, y, width, height, 12, 12);
        g.setColor(15787715);
        g.fillRoundRect(x + 2, y + 2, width - 4, height - 4, 10, 10);
    }

    public static void drawBlackText(Object font, Graphics g, String text, int x, int y, int anchor) {
        // The colour stays black on g after the call.
        g.setColor(0);
        BitmapFont.draw(g, (Font) font, text, x, y, anchor);
    }

    public static Object getLabelId() {
        return null;
    }

    public static Object smallFont() {
        return GuardedAccessors.smallFont();
    }

    public static String getValue() {
        return String.valueOf(GameMidlet.currentSecondary);
    }

    /** The value saved under the name, -1 when nothing is saved. */
    public static int readInt(String name) {
        return unnamed.RecordStoreManager.readByte(name);
    }

    public static void reset() {
    }

    public static void showMessage(Object target, String text) {
        // Only printed to standard output; target plays no part.
        System.out.println(text);
    }
}
