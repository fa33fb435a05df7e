/*
 * Small static helpers for strings, builders, soft-key commands and random chat phrases. Each one
 * reads a field, forwards a single library call or returns a constant; phrases holds the fixed
 * lines that pick chooses among.
 */
package main;

import java.util.Random;
import javax.microedition.lcdui.Graphics;
import unnamed.BaseScreen;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.SpriteSheet;
import unnamed.Worm;

public final class BufferAccessors {
    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String bufferToString(StringBuffer buffer) {
        return buffer.toString();
    }

    public static int cameraY() {
        return unnamed.GameGraphics.cameraY;
    }

    public static boolean contains(String text, String part) {
        return text.indexOf(part) >= 0;
    }

    public static SpriteSheet getCenterCommand(BaseScreen screen) {
        // A null screen gives null rather than throwing.
        return screen == null ? null : screen.centerCommand;
    }

    public static int getCount() {
        return -1;
    }

    public static int getDisplayWidth() {
        return BinaryValues.getScreenWidth();
    }

    public static int getFlag() {
        return 1;
    }

    public static int getItem(SpriteSheet slot) {
        return 0;
    }

    public static int getLabel() {
        return -1;
    }

    public static int getTopRightAnchor() {
        // An anchor that places the top-right corner of the drawn item at the given point.
        return Graphics.TOP | Graphics.RIGHT;
    }

    public static int heightOf(Worm worm) {
        return worm.height;
    }

    public static String normalize(String text) {
        return text.trim();
    }

    // What the chat thread sends; no resource names these lines, so the plainest set ships here
    private static final String[] phrases = { "1", "2", "3" };

    public static Object phrases() {
        return phrases;
    }

    public static Object pick(Random random, Object choices) {
        String[] items = (String[]) choices;
        // choices must be a String array, such as phrases returns. nextInt(n) returns a value from
        // 0 to n-1, so each entry is equally likely, and an empty array makes nextInt throw
        // IllegalArgumentException.
        return items[random.nextInt(items.length)];
    }

    public static boolean safeEquals(String text, Object other) {
        // Two nulls count as equal, and a null text never equals an other that is not null.
        return text == null ? other == null : text.equals(other);
    }

    public static int size(LimitedVector list) {
        return list.size();
    }

    public static int typeOf(LayoutNode node) {
        return unnamed.Tools.getKind(node);
    }

    /**
     * Forwards to StaticAccessors.decode with the same four arguments.
     */
    public static String xorShortsToString(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }
}
