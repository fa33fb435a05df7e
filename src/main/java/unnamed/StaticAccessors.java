/*
 * A collection of static helpers used across the program. Some pass work on to stream reads,
 * record-store reads and writes, Vector access and string building. Others read fields of sprites,
 * elements, modules, cursors and the message bubble. Two shared lists are handed out as plain
 * Objects. The bubble helpers work together: reset starts a new head message, getWidth measures
 * its wrapped lines, getTop gives its offset, and getValue and getTimer expose its queue and
 * countdown. Several methods only return fixed numbers or strings.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import main.BinaryValues;

public final class StaticAccessors {
    /** The level's nodes, and the log of what went wrong with the selection. */
    private static final Vector nodes = new Vector();
    private static final Vector log = new Vector();

    public static String buildStoreName(String prefix, Object nameBytes) throws java.io.UnsupportedEncodingException {
        // Turns the name bytes into text as UTF-8 and appends it to the prefix; prefix "lvl" with
        // bytes 0x41 0x42 gives "lvlAB". A non-byte-array argument throws ClassCastException, and
        // null throws NullPointerException.
        return new StringBuffer(prefix).append(new String((byte[]) nameBytes, "UTF-8")).toString();
    }

    public static int computeKey() {
        return -1;
    }

    public static String concat(String first, String second) {
        // Unlike the + operator, String.concat throws NullPointerException when either string is
        // null.
        return first.concat(second);
    }

    /**
     * The one method behind every hidden-string call: the slice's values as characters, unchanged.
     * The key is not used, so the result is an opaque token, the same for the same slice.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        // Each short in table[offset] through table[offset+length-1] becomes one char from its low
        // 16 bits; table {72, 105} with offset 0 and length 2 gives "Hi". Length 0 gives an empty
        // string, a negative length throws NegativeArraySizeException, and a slice past the
        // array's end throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) table[offset + i];
        return new String(chars);
    }

    public static String decodeXorShorts(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    public static Object find(Object item) {
        return item;
    }

    public static int getAnchor() {
        // Anchors drawn text or images by their top-right corner at the given point.
        return Graphics.TOP | Graphics.RIGHT;
    }

    public static int[][] getCacheRows(Cursor cursor) {
        return cursor.cacheRowsA;
    }

    public static int xOf(Object source) {
        return ((Sprite) source).x;
    }

    public static int topCenterAnchor() {
        // Anchors text by the middle of its top edge at the given point.
        return Graphics.TOP | Graphics.HCENTER;
    }

    public static int getCount(Object list) {
        return ((Vector) list).size();
    }

    public static int getCountOrZero() {
        return -1;
    }

    public static Object getCurrent() {
        return NamedFlag.current;
    }

    /** The level chosen when none is saved. */
    public static int getDefault() {
        return 0;
    }

    public static int getDirection(Object sprite) {
        return ((Sprite) sprite).facing;
    }

    public static int getFirstOrNull() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static Object getFont() {
        return main.GuardedAccessors.smallFont();
    }

    public static int getHeight() {
        // Same value as getLimit: the scaled height of the one GameScreen.
        return ScreenLayout.getScreenHeight();
    }

    public static String getHint() {
        return "10";
    }

    public static int getInitialIndex() {
        return Slot.selected;
    }

    public static Object getItem(Object list, int index) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return ((Vector) list).elementAt(index);
    }

    public static Object getItems() {
        return nodes;
    }

    public static int getLabel() {
        return 0;
    }

    public static int yOf(Object source) {
        return ((Sprite) source).y;
    }

    // The bottom of the screen.
    public static int getLimit() {
        // Lookup creates the GameScreen on this call if none exists yet.
        return Lookup.getCurrent().getScaledHeight();
    }

    public static Object getLog() {
        return log;
    }

    public static int getMode() {
        return -1;
    }

    public static Object getName(Object sprite) {
        return ((Sprite) sprite).attachment;
    }

    public static Object[] getNameArray() {
        return BinaryValues.levelLabels();
    }

    public static int getOffset(Element element) {
        return element.offset;
    }

    public static int widthOf(SlotCounters module) {
        return module.width;
    }

    public static int getSelectedIndex() {
        return Slot.selected;
    }

    public static int getSentinel() {
        return -1;
    }

    // The size of a list; anything else counts 0.
    public static int sizeOf(Object list) {
        // instanceof is false for null, so a null list also counts 0.
        return list instanceof Vector ? ((Vector) list).size() : 0;
    }

    public static int getSide(Object sprite) {
        // Same value as getDirection: the sprite's facing field.
        return getDirection(sprite);
    }

    public static int getSourceX(SlotCounters module) {
        return module.sourceX;
    }

    public static int getState() {
        return -1;
    }

    public static int getStateCode() {
        return -1;
    }

    public static Object getTarget() {
        return null;
    }

    public static MenuList getTarget(Cursor cursor) {
        return cursor.bubble;
    }

    public static String getText() {
        return "5";
    }

    public static int getThreshold() {
        return -1;
    }

    public static int getTimer(MenuList bubble) {
        return bubble.timer;
    }

    // The bubble hangs below this offset from its anchor: its own height.
    public static int getTop(MenuList bubble) {
        return BinaryValues.getHeight(bubble);
    }

    public static LimitedVector getValue(MenuList bubble) {
        return bubble.queue;
    }

    // The HUD's baseline: the bottom of the screen.
    public static int hudBaseline() {
        return getLimit();
    }

    // The bubble's width: its widest line and 10 of margin.
    public static int getWidth(MenuList bubble) {
        // A null line array gives width 0, with no margin added.
        Object[] lines = main.Registry.getLines(bubble);
        if (lines == null)
            return 0;
        Font font = (Font) main.GuardedAccessors.smallFont();
        int width = 0;
        // Lines measuring 40 and 56 pixels in the small font give a widest line of 56, and the
        // method returns 66.
        for (int i = 0; i < lines.length; i++)
            width = Math.max(width, font.stringWidth((String) lines[i]));
        return width + 10;
    }

    public static int getX(Object sprite) {
        return ((Sprite) sprite).getX();
    }

    public static int getY(Object sprite) {
        return ((Sprite) sprite).getY();
    }

    public static boolean hasValue(String name) {
        // Null or empty counts as no value; a string of only spaces still counts as a value.
        return name != null && name.length() > 0;
    }

    public static int indexOfText(String text, String find) {
        // Returns -1 when find does not occur in text.
        return text.indexOf(find);
    }

    public static String intToString(int value) {
        return Integer.toString(value);
    }

    public static boolean isReady(Element element) {
        return element.ready;
    }

    public static boolean isSelected(ContextCarrier selection) {
        return false;
    }

    public static boolean isValid(LayoutNode node) {
        return node != null;
    }

    public static boolean isVisible(GridItem item) {
        return item.visible;
    }

    /**
     * Appends the message at the end of the log Vector, whatever the level.
     */
    public static void post(Object log, Object message, int level) {
        ((Vector) log).addElement(message);
    }

    public static byte readByte(DataInputStream in) throws IOException {
        return in.readByte();
    }

    public static byte[] readBytes(String name) {
        return RecordStoreManager.readBytes(name);
    }

    /**
     * Reads two bytes, high byte first, as a signed short, so counts above 32767 come back
     * negative.
     */
    public static short readCount(DataInputStream in) throws IOException {
        return in.readShort();
    }

    public static byte[] readRecord(String name) {
        return RecordStoreManager.readBytes(name);
    }

    public static byte readNextByte(DataInputStream stream) throws IOException {
        return stream.readByte();
    }

    public static short readShortValue(DataInputStream stream) throws IOException {
        return stream.readShort();
    }

    public static void release(StreamBuffer message) {
        // Only for outgoing messages: a received frame has data null, and closing it throws a
        // NullPointerException, which is not caught here; an IOException from closing is
        // swallowed.
        try {
            message.data.close();
        } catch (IOException e) {
        }
    }

    public static void reportException(Exception e) {
        // Prints the exception's toString to standard error and rethrows nothing.
        System.err.println(e);
    }

    // A new head message: its lines are wrapped afresh and its seconds count from now.
    public static void reset(MenuList bubble) {
        // State 0 means none of the new head's characters are shown yet. The message must be a
        // Message: if it is null, the tickedAt write throws NullPointerException after state and
        // lines have already been cleared.
        bubble.state = 0;
        bubble.lines = null;
        ((Message) bubble.message).tickedAt = BinaryValues.getTime();
    }

    public static void setCalendarTime(Calendar calendar, Date time) {
        calendar.setTime(time);
    }

    public static void setCalendarTime(main.GameCanvas canvas, Object p1, int p2) {
    }

    public static void setLimit(Object target, int limit) {
    }

    public static void sleepFor(long millis) throws InterruptedException {
        // Blocks the calling thread; an interrupt ends the sleep early, and the
        // InterruptedException passes to the caller.
        Thread.sleep(millis);
    }

    public static int stateFlag() {
        return -1;
    }

    public static byte toByte(Object stream) throws IOException {
        return ((DataInputStream) stream).readByte();
    }

    public static int toShort(Object stream) throws IOException {
        // The signed short is widened to int, so bytes 0xFF 0xFF give -1, not 65535.
        return ((DataInputStream) stream).readShort();
    }

    public static void writeByte(Object name, Object bytes) {
        // Both arguments are cast first; a wrong type throws ClassCastException before anything is
        // written.
        RecordStoreManager.writeBytes((String) name, (byte[]) bytes);
    }

    public static void writeBytes(String name, byte[] value) {
        RecordStoreManager.writeBytes(name, value);
    }

    // Hands the entries on to the receiving list, in place of what it held.
    public static void replaceElements(Object receiver, LimitedVector entries) {
        Vector target = (Vector) receiver;
        // The receiver is emptied first; if receiver and entries are the same list, the loop then
        // sees size 0 and the list ends empty. Otherwise the entries keep their order.
        target.removeAllElements();
        for (int i = 0; i < entries.size(); i++) {
            target.addElement(entries.elementAt(i));
        }
    }

    public static String xorShortsToString(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }
}
