/*
 * Shared helpers for messages, saved flags and pickups. It keeps the static vector of the level's
 * pickups and supports appending to lists, flushing and closing output, opening resources and
 * drawing text with a plain lcdui font at scale. getMessage reads the head of a queue, and
 * getLines wraps a bubble's head message once and caches the lines on the bubble. Many other
 * members return fixed values or forward to other classes.
 */
package main;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import unnamed.Pickup;
import unnamed.Animation;
import unnamed.BitmapFont;
import unnamed.LimitedVector;
import unnamed.MenuList;
import unnamed.Message;
import unnamed.MessageChannel;
import unnamed.NamedFlag;
import unnamed.ScaledGraphics;
import unnamed.StaticAccessors;

public final class Registry {
    /** The level's moving pickups (Pickup); a pickup leaves it on arrival. */
    private static final Vector world = new Vector();

    /**
     * The list must be a Vector; the animation goes on the end.
     */
    public static void appendItem(Object list, Animation animation) {
        ((Vector) list).addElement(animation);
    }

    public static int checkValue() {
        return -1;
    }

    public static void closeOutput(DataOutputStream out) {
        try {
            // An IOException during close is dropped, so a failed final flush goes unreported.
            out.close();
        } catch (IOException e) {
        }
    }

    public static boolean matches(String text, Object name) {
        // Comparing from text gives false for a null name or one that is not an equal String.
        return text.equals(name);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static Object descriptorOf(Pickup sprite) {
        return sprite.frameData;
    }

    public static void drawText(Object font, ScaledGraphics g, String text, int x, int y, int anchor) {
        // The colour is set to 0 on the underlying graphics and stays set after the call.
        g.graphics.setColor(0);
        // Positions are given in unscaled units and multiplied here: x 10 at scale 2 is drawn at
        // 20. The font itself is not scaled.
        BitmapFont.draw(g.graphics, (Font) font, text, x * Accessors.getScale(), y * Accessors.getScale(), anchor);
    }

    public static void flushOutput(DataOutputStream out) throws IOException {
        out.flush();
    }

    public static Object getAttachment(Message message) {
        return message.header;
    }

    public static int getCount() {
        return -1;
    }

    public static int getCount2() {
        return -1;
    }

    public static String getDescription() {
        return "17";
    }

    public static Object getInstance() {
        return null;
    }

    public static String getLabel() {
        return "3";
    }

    // The head message's text wrapped to half the screen's width, kept until the head changes.
    public static Object[] getLines(MenuList bubble) {
        if (bubble.message == null)
            return null;
        // Wrapping runs only while lines is null, and nothing here clears it. On a 240-wide screen
        // the wrap width is 120.
        if (bubble.lines == null)
            bubble.lines = BinaryValues.wrap(GuardedAccessors.smallFont(),
                    ((Message) bubble.message).name, BinaryValues.getScreenWidth() / 2);
        return (Object[]) bubble.lines;
    }

    public static int getScrollY() {
        return Viewport.getScrollY();
    }

    public static int getMaxCount() {
        return -1;
    }

    public static Object getMessage(LimitedVector queue) {
        // firstElement throws NoSuchElementException when the queue is empty.
        return queue.firstElement();
    }

    public static int getMode() {
        return -1;
    }

    public static String getPayload(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static int getSentinel() {
        return -1;
    }

    public static long getStamp() {
        return 1L;
    }

    public static int getStatus() {
        return -1;
    }

    public static int getWidth(Object font, String text) {
        // The width is in the font's own pixels and is not divided by the scale that drawText
        // applies.
        return ((Font) font).stringWidth(text);
    }

    public static void init(int id) {
    }

    public static boolean isCurrent(MessageChannel channel) {
        // This compares identity with the idle channel, not equality.
        return channel == MessageChannel.getIdleChannel();
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isReady() {
        // Reads the same Flags.active that gates Logic.playTick.
        return unnamed.Flags.active;
    }

    public static void logError(Exception e) {
        System.err.println(e);
    }

    public static InputStream openStream(int size, String name) {
        // The size is ignored. A name without a leading slash resolves within this class's
        // package, and a missing resource gives null instead of the exception that Resources.open
        // throws.
        return Registry.class.getResourceAsStream(name);
    }

    public static void prepare(int id) {
    }

    public static void setLabel(String text) {
    }

    // The status banner's box.
    public static void drawPanel(int x, int y, int width, int height, ScaledGraphics g) {
        unnamed.HudRenderer.drawPanel(x, y, width, height, g);
    }

    public static int state() {
        return -1;
    }

    public static Object world() {
        // The single pickup vector, the same for every caller.
        return world;
    }

    public static void add(LimitedVector list, NamedFlag entry) {
        list.addElement(entry);
    }
}
