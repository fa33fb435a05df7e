package main;

import unnamed.RenderContext;
import unnamed.ScaledGraphics;

public abstract class GameCanvas extends Accessors {
    /** Draws an image, or else the text of the object, centred across the screen at y. */
    public static void drawCentered(Object target, int y, ScaledGraphics g) {
        if (target instanceof javax.microedition.lcdui.Image) {
            g.drawImageScaled((javax.microedition.lcdui.Image) target, Device.getScreenWidth() / 2, y,
                    GuardedAccessors.getAnchor());
        } else if (target != null) {
            Accessors.drawText(FieldAccess.getFont(), g, target.toString(), Device.getScreenWidth() / 2, y, 2);
        }
    }

    // The toast's box: a dark rim around a light face.
    public static void drawRegion(int x, int y, int width, int height, RenderContext g) {
        g.graphics.setColor(9340251);
        g.graphics.fillRoundRect(x, y, width, height, 12, 12);
        g.graphics.setColor(15787715);
        g.graphics.fillRoundRect(x + 2, y + 2, width - 4, height - 4, 10, 10);
    }

    // Anchor 0 puts x at the text's left edge, 1 at its right edge, any other value centres it.
    public static void drawTile(Object font, RenderContext g, String text, int x, int y, int anchor) {
        javax.microedition.lcdui.Font f = (javax.microedition.lcdui.Font) font;
        if (anchor == 1)
            x -= f.stringWidth(text);
        else if (anchor != 0)
            x -= f.stringWidth(text) / 2;
        g.graphics.setFont(f);
        g.graphics.setColor(0);
        g.graphics.drawString(text, x, y, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
    }

    public static Object getLabelId() {
        return null;
    }

    public static Object getTarget() {
        return GuardedAccessors.getScreenHeight();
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
        System.out.println(text);
    }
}
