/*
 * Static helpers for the level grid, the HUD and status screens. drawItem draws a grid item as a
 * coloured box with a centred label. drawImage and getImages hand out the loader's placeholder
 * images. Two separate shared GameFont instances are kept for callers. Most other members forward
 * to String, StringBuffer, Math or Calendar, read fields of other classes, or return fixed values.
 */
package main;

import java.io.DataOutputStream;
import java.util.Calendar;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import unnamed.GameFont;
import unnamed.ImageLoader;
import unnamed.GridItem;
import unnamed.ScaledGraphics;
import unnamed.Sprite;

public final class FieldAccess {
    public static int abs(int value) {
        return Math.abs(value);
    }

    public static StringBuffer append(StringBuffer buffer, long value) {
        return buffer.append(value);
    }

    public static String asString(StringBuffer buffer) {
        return buffer.toString();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static int defaultInstance() {
        return 0;
    }

    // The status banner's icon; no resource names it, so it is the loader's blank placeholder.
    public static void drawImage(int x, int y, ScaledGraphics g) {
        // The anchor centres the image on (x, y) both horizontally and vertically.
        g.drawImageScaled(ImageLoader.load(null), x, y, Graphics.VCENTER | Graphics.HCENTER);
    }

    /** Draws a level-grid item as a box (lit while visible) with its label in the middle. */
    public static void drawItem(GridItem item, ScaledGraphics g) {
        // 76 wide, as PagedLayout lays the items out.
        int width = 76;
        // Twice the device font's height divided by the draw scale, which leaves room above and
        // below the label.
        int height = GuardedAccessors.getRowHeight();
        // Gold while the item is visible, blue otherwise.
        g.graphics.setColor(item.visible ? 0xFFCC00 : 0x4060A0);
        GuardedAccessors.fillRect(g, item.x, item.y, width, height);
        g.graphics.setColor(0xFFFFFF);
        // x is the box's horizontal centre, and y is moved down by half the spare height so the
        // text sits in the middle. For example, a 40-high row with a 20-high font starts the text
        // 10 below the box's top.
        Accessors.drawText(getFont(), g, String.valueOf(item.label), item.x + width / 2,
                item.y + (height - GuardedAccessors.getFontHeight()) / 2, 2);
    }

    public static String emptyString() {
        return "";
    }

    public static void flush() {
    }

    public static void flush(DataOutputStream out) throws java.io.IOException {
        // Pushes any buffered bytes to the underlying stream; an IOException passes to the caller.
        out.flush();
    }

    public static Calendar getCalendar() {
        // Each call gives a new Calendar set to the current time in the default time zone.
        return Calendar.getInstance();
    }

    /** The level groups before the current one in getValues(): the levels are one group. */
    public static int getCount() {
        return 0;
    }

    public static int kindOf(Sprite sprite) {
        return sprite.kind;
    }

    /**
     * Shared by every caller of getFont, and a different instance from ownFont.
     */
    private static final GameFont font = new GameFont();

    public static GameFont getFont() {
        return font;
    }

    // The border's tiles; no resource names them, so each is the loader's blank placeholder.
    public static Image[] getImages() {
        // Only one image is loaded, so the returned array holds that same object three times.
        Image tile = ImageLoader.load(null);
        return new Image[] { tile, tile, tile };
    }

    public static Object getLabel() {
        return null;
    }

    public static Object appendNumber(StringBuffer buffer, int value) {
        return buffer.append(value);
    }

    public static int getLimit() {
        return -1;
    }

    public static int getMaxCount() {
        return 0;
    }

    public static int getMode() {
        return 0;
    }

    /** The frame count the level grid blinks by. */
    public static int frameCount() {
        // Reads GameScreen's frame count, which tick raises by one each frame.
        return GameScreen.frames;
    }

    public static Object getSlotIndex() {
        return null;
    }

    public static int getState() {
        return 1;
    }

    public static int getStateCode() {
        return -1;
    }

    public static Object getLogo() {
        return unnamed.LoadingScreen.logo;
    }

    public static int getTextY() {
        // The screen height halved with integer division; for example, both 320 and 321 give 160.
        return unnamed.ScreenLayout.getScreenHeight() / 2;
    }

    // The middle HUD slot's centre.
    public static int middleSlotX() {
        // Integer half of the width; for example, 240 gives 120.
        return BinaryValues.getScreenWidth() / 2;
    }

    public static int guardCount() {
        return 1;
    }

    public static boolean isActive() {
        return unnamed.MenuBackground.active;
    }

    public static int isFlagSet() {
        return -1;
    }

    public static int length(String text) {
        return text.length();
    }

    public static void logError(Exception e) {
        // Prints the stack trace to standard error and carries on; the exception is not rethrown.
        e.printStackTrace();
    }

    private static final GameFont ownFont = new GameFont();

    public static GameFont ownFont() {
        return ownFont;
    }

    public static int screenWidth() {
        return Lookup.getWidth();
    }

    public static unnamed.Session session() {
        return unnamed.Session.current;
    }

    public static String substring(String text, int begin, int end) {
        // Same bounds as String.substring: begin is inclusive and end exclusive, and out-of-range
        // values throw IndexOutOfBoundsException.
        return text.substring(begin, end);
    }

    public static String valueOf(String text) {
        // A null text yields the four-letter string null, not a null reference.
        return String.valueOf(text);
    }
}
