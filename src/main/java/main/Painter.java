package main;

import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Graphics;
import unnamed.LocalizedText;
import unnamed.PopupFrame;
import unnamed.ScaledGraphics;
import java.util.Vector;
import unnamed.Listener;
import unnamed.Sprite;

/**
 * Helpers for drawing popups and toasts. They add popups to a list, close streams, draw framed
 * boxes and scaled rectangles, and measure and paint localised text. fire passes a popup sprite's
 * state to the listener that owns it. Camera and centre values feed Layout's positioning, and
 * several accessors return fixed values.
 */
public final class Painter {
    /**
     * The list must be a Vector, such as the one Lookup.getPopups returns.
     */
    public static void add(Object popups, PopupFrame popup) {
        ((Vector) popups).addElement(popup);
    }

    // A table that was never opened has nothing to close.
    public static void close(DataInputStream stream) throws IOException {
        if (stream != null)
            stream.close();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static void drawBox(ScaledGraphics g, int x, int y, int width, int height, int color) {
        // Both calls run every time, and refreshTiles comes first so that drawPanelFrame works
        // from the state it leaves; false goes in as the last argument.
        PopupFrame.refreshTiles();
        PopupFrame.drawPanelFrame(g, x, y, width, height, color, false);
    }

    public static void fillRect(ScaledGraphics g, int x, int y, int width, int height) {
        g.fillRectScaled(x, y, width, height);
    }

    // A popup's sprite links back to its owner, which hears the sprite's state as the code.
    public static void fire(Object link) {
        // The link must be a Sprite whose target is a Listener, or a cast throws; state and
        // attachment are read at the moment of the call.
        Sprite sprite = (Sprite) link;
        ((Listener) sprite.target).dispatch(sprite.state, sprite.attachment);
    }

    public static LocalizedText font() {
        return LocalizedText.font1;
    }

    public static int getCameraX() {
        // Layout.getCenterX uses this x when it has no player.
        return unnamed.GameGraphics.cameraX;
    }

    public static int getCheckValue() {
        return -1;
    }

    // The toast's centre line: its icon and text are centred on it.
    public static int getCenterX() {
        // Example: a width of 240 gives 120; an odd width of 175 rounds down to 87.
        return BinaryValues.getScreenWidth() / 2;
    }

    public static Object getListener(PopupFrame popup) {
        // The sprite returned here is the link object that fire expects.
        return popup.sprite;
    }

    public static Object getOverlay() {
        return null;
    }

    public static int getPanelHeight(PopupFrame popup) {
        return popup.panelHeight;
    }

    public static Object getPlayer() {
        // The result can go straight to Layout.getCenterX, which falls back to the camera centre
        // on null.
        return Scene.focus();
    }

    public static int getStatus() {
        return -1;
    }

    public static void initialise(int code) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int measure(LocalizedText font, String text) {
        // The width comes from the font's own measure, in its units.
        return font.measure(text);
    }

    public static void paintText(LocalizedText font, Graphics surface, String text, int x, int y, int anchor) {
        font.paint(surface, text, x, y, anchor);
    }

    public static int state() {
        return -1;
    }
}
