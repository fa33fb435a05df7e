/*
 * More static helpers, most of which read a field, forward to a library call or return a constant.
 * A few carry real logic: wrap and wrapText break text into lines, getHeight sizes a message
 * bubble from its line count, and applyTo, clearScreen and startLevel handle drawing and the level
 * grid. The only state is the running MIDlet and the vector of playing animations, both held
 * statically and handed out to callers.
 */
package main;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import unnamed.AnimationType;
import unnamed.ContextCarrier;
import unnamed.Cursor;
import unnamed.GameFont;
import unnamed.LayoutNode;
import unnamed.Level;
import unnamed.LimitedVector;
import unnamed.MenuList;
import unnamed.Message;
import unnamed.ScaledGraphics;
import unnamed.ScrollingToast;
import unnamed.SoftButton;
import unnamed.Sprite;
import unnamed.Triple;

public final class BinaryValues {
    /** The running MIDlet, which GameMidlet.startApp keeps here; its Display shows other screens. */
    static MIDlet midlet;

    /** The animations that are playing; each leaves it after its loops. */
    private static final Vector animations = new Vector();

    public static void applyTo(ScaledGraphics g, Object image, int x, int y, int transform, int anchor) {
        Image frame = (Image) image;
        // image must be an Image. The whole frame, sized by scaledWidth and scaledHeight, is drawn
        // through drawRegionScaled at (x, y) with the given transform and anchor.
        g.drawRegionScaled(frame, 0, 0, ScaledGraphics.scaledWidth(frame), ScaledGraphics.scaledHeight(frame),
                transform, x, y, anchor);
    }

    public static Object asString(Object value) {
        return String.valueOf(value);
    }

    public static String bufferToString(StringBuffer buffer) {
        return buffer.toString();
    }

    public static void clear(LimitedVector queue) {
        queue.removeAllElements();
    }

    public static void dismissScreen() {
        // Clearing ScreenManager.current leaves no screen current.
        ScreenManager.current = null;
    }

    public static Object getActiveList() {
        // Returned by reference; callers add and remove animations directly in this vector.
        return animations;
    }

    public static int getCameraY() {
        return unnamed.GameGraphics.cameraY;
    }

    /** The screen width the level grid fits its columns to. */
    public static int screenWidth() {
        return Device.getScreenWidth();
    }

    public static SoftButton rightButtonOf(ScrollingToast toast) {
        return (SoftButton) toast.rightButton;
    }

    public static String getDescription(Object path) {
        return String.valueOf(path);
    }

    public static int getDrawFlag() {
        return 1;
    }

    public static int getFlagCount() {
        return 1;
    }

    public static Object getFocus() {
        return World.getPlayer();
    }

    public static GameFont getFont() {
        return titleFont;
    }

    /**
     * One GameFont instance shared by every caller of getFont.
     */
    private static final GameFont titleFont = new GameFont();

    public static Graphics getGraphics(ScaledGraphics graphics) {
        return graphics.graphics;
    }

    // The bubble's height: 12 per line and 10 of margin.
    public static int getHeight(MenuList bubble) {
        Object[] lines = Registry.getLines(bubble);
        // Three lines give 3 * 12 + 10 = 46. Null lines give 0, not the 10 of margin alone.
        return lines == null ? 0 : lines.length * 12 + 10;
    }

    public static Object[] getItem(AnimationType type) {
        return type.frames;
    }

    public static int getItem(DataInputStream stream) throws IOException {
        return stream.readInt();
    }

    public static Sprite newSprite(int kind) {
        // Only kind is set; every other field keeps the value the Sprite constructor gives it.
        Sprite item = new Sprite();
        item.kind = kind;
        return item;
    }

    // The level grid's entries: one per level, labelled with its number.
    private static final Object[] levels = { "1", "2", "3", "4", "5", "6" };

    public static Object[] levelLabels() {
        return levels;
    }

    public static int getLabel3() {
        return 1;
    }

    public static int getLabel4() {
        return 1;
    }

    public static int getLength(Message message) {
        // Counts the characters of the name; a null name throws NullPointerException.
        return message.name.length();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static int getMaxRetries() {
        return 1;
    }

    public static SoftButton getMiddleButton(ScrollingToast toast) {
        return (SoftButton) toast.middleButton;
    }

    public static Object getMidlet() {
        return midlet;
    }

    public static int getMode() {
        return 0;
    }

    public static Object getName(Message message) {
        return message.name;
    }

    public static int getOffsetX() {
        return World.getScrollX();
    }

    /**
     * frame must be a Triple, such as an element of an AnimationType's frames.
     */
    public static int getOffsetY(Object frame) {
        return ((Triple) frame).y;
    }

    public static int getScale() {
        return ScaledGraphics.scale;
    }

    public static int getScreenWidth() {
        // Reads the same value that Device.getScreenWidth returns, which screenWidth uses.
        return unnamed.Lookup.getCurrent().getScaledWidth();
    }

    public static int getState() {
        return 1;
    }

    public static int getStatus() {
        return -1;
    }

    /**
     * Returns the current scale factor.
     */
    public static int getSuffix() {
        return getScale();
    }

    public static String getText(String text) {
        return text;
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * Wraps text into lines no wider than width in the given font, breaking at the last space
     * (or inside a word that has none) and at every '\n'.
     */
    public static String[] wrap(Object font, String text, int width) {
        Font f = (Font) font;
        Vector lines = new Vector();
        int start = 0;
        // Each pass emits one line beginning at start and never looks past the next newline.
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0)
                end = text.length();
            int cut = end;
            // Shrinks the cut one character at a time until the piece fits. It stops at one
            // character, so a single glyph wider than width still forms a line and the loop always
            // advances.
            while (cut > start + 1 && f.substringWidth(text, start, cut - start) > width)
                cut--;
            // If the piece was shortened, the cut moves back to the last space at or before it,
            // provided that space lies after start; otherwise the word is split at the cut. For
            // "ab cd" with room for four characters, cut stops at 4, the space at 2 is found, and
            // the line is "ab".
            if (cut < end) {
                int space = text.lastIndexOf(' ', cut);
                if (space > start)
                    cut = space;
            }
            // trim drops any spaces left at either end of the line.
            lines.addElement(text.substring(start, cut).trim());
            // One space or newline at the break is skipped so the next line does not begin with
            // it. A newline directly at start yields an empty line, so blank lines are kept.
            start = cut < text.length() && (text.charAt(cut) == ' ' || text.charAt(cut) == '\n') ? cut + 1 : cut;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public static int guardOffset() {
        return -1;
    }

    public static int hashKey() {
        return 1;
    }

    public static boolean isBusy(Cursor cursor) {
        return cursor.pending;
    }

    /**
     * Compares by identity, not by equals.
     */
    public static boolean matches(LayoutNode node, LayoutNode target) {
        return node == target;
    }

    public static boolean matches(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            // Uses name.equals, so a null name throws NullPointerException, while null entries in
            // names simply do not match.
            if (name.equals(names[i])) {
                return true;
            }
        }
        return false;
    }

    public static void prepare() {
    }

    public static void runSequence() {
    }

    /** Clears the screen under the level grid. */
    public static void clearScreen(ScaledGraphics g) {
        g.graphics.setColor(0);
        // Fills the whole screen in black, using the width from Device and the height from
        // ScreenLayout.
        GuardedAccessors.fillRect(g, 0, 0, Device.getScreenWidth(), unnamed.ScreenLayout.getScreenHeight());
    }

    /** Starts the level chosen in the level grid. */
    public static void startLevel(ContextCarrier context) {
        // The Level is built from unnamed.Slot.selected and is not stored here; only its onShow
        // and then onLayoutChildren calls run.
        Level level = new Level(unnamed.Slot.selected);
        level.onShow();
        level.onLayoutChildren();
    }

    public static int status() {
        return 1;
    }

    public static String stringValue(String text) {
        return String.valueOf(text);
    }

    public static Object toBytes(String text) throws java.io.UnsupportedEncodingException {
        // Returns a byte[] typed as Object; the checked exception is declared because
        // getBytes(String) declares it.
        return text.getBytes("UTF-8");
    }

    public static String toString(StringBuffer buffer) {
        return buffer.toString();
    }

    /**
     * Breaks text at spaces into lines no wider than width in the device font; a word wider than
     * the width keeps a line of its own.
     */
    public static String[] wrapText(GameFont font, String text, int width) {
        // The font argument is not consulted; all widths come from the device default font.
        Font measure = Font.getDefaultFont();
        Vector lines = new Vector();
        String line = "";
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0)
                end = text.length();
            String word = text.substring(start, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            // A line that is still empty always takes the word, so a word wider than width stands
            // on its own line instead of being split.
            if (line.length() > 0 && measure.stringWidth(joined) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = joined;
            }
            // Moves past the space. Consecutive spaces give empty words, each of which adds one
            // more space when joined.
            start = end + 1;
        }
        // The last line is always added, so empty text returns one empty string.
        lines.addElement(line);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
