/*
 * Static helpers grouped in one class. They cover StringBuffer appends, several names that all
 * forward to StaticAccessors.decode, record-store writes for settings, toast button wiring and
 * dimming, display and alert access, and reads of fields on game objects. The class also owns the
 * shared entities list, one static LimitedVector that every caller of entities() receives. Several
 * methods return fixed values and read no state.
 */
package unnamed;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import main.BinaryValues;

public final class ValueAccessors {
    public static StringBuffer append(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    public static StringBuffer appendText(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    public static void applyEntry(Object entry) {
    }

    // An empty entry leaves the owner's text as it was.
    public static void attachIfEnabled(FrameAnimation owner, String text) {
        // A null text is treated the same as an empty one.
        if (text != null && text.length() > 0)
            owner.text = text;
    }

    // Sets the toast's soft buttons; show() passes none, as a timed toast waits for no key.
    public static void attachTo(ScrollingToast toast, Object owner, Object left, Object middle, Object right) {
        toast.leftButton = left;
        toast.middleButton = middle;
        toast.rightButton = right;
    }

    public static Object concat(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    /**
     * Hands back the canvas Lookup currently holds rather than building a new one.
     */
    public static main.GameCanvas createInstance() {
        return Lookup.getCurrent();
    }

    // Keeps a setting: the name's record store holds the value.
    public static void saveSetting(String name, int value) {
        RecordStoreManager.writeByte(name, value);
    }

    public static String createInstance(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    // Dims the area behind a toast with half-transparent black, one row at a time.
    public static void dispatch(Graphics g, int x, int y, int width, int height) {
        // One row of pixels is built once and drawn height times. 0x80000000 is black with alpha
        // 0x80, and the final true makes drawRGB blend it, so a 240 by 80 area takes 80 calls over
        // the same 240-entry array.
        int[] row = new int[width];
        for (int i = 0; i < width; i++)
            row[i] = 0x80000000;
        for (int j = 0; j < height; j++)
            g.drawRGB(row, 0, width, x, y + j, width, 1, true);
    }

    public static Object display() {
        // BinaryValues.getMidlet() must return the running MIDlet, or the cast fails.
        return Display.getDisplay((MIDlet) BinaryValues.getMidlet());
    }

    public static Object elementAt(LimitedVector list, int index) {
        return list.elementAt(index);
    }

    /** The units of the running level, filled by the level that holds them. */
    private static final LimitedVector entities = new LimitedVector(0);

    /**
     * Returns the same list on every call, so changes made through one caller are seen by all
     * others.
     */
    public static LimitedVector entities() {
        return entities;
    }

    public static int getCalendarField(Calendar calendar, int field) {
        return calendar.get(field);
    }

    public static byte getCodeValue(CodeTables entry) {
        // The cast keeps only the low eight bits of pending.
        return (byte) entry.pending;
    }

    public static SoftButton leftButtonOf(ScrollingToast toast) {
        return (SoftButton) toast.leftButton;
    }

    public static Object[] getEntries() {
        return BinaryValues.levelLabels();
    }

    public static Object getEntry() {
        return null;
    }

    public static Object getItem(Vector list, int index) {
        return list.elementAt(index);
    }

    public static String getLabel() {
        return "4";
    }

    public static Object getOffset() {
        return null;
    }

    // A command carries no item icon, so every slot shows its frame and label.
    public static int getState(SpriteSheet slot) {
        return 0;
    }

    public static String getSubtitle() {
        return "13";
    }

    public static String getTitle() {
        return "12";
    }

    public static void initialize(int id) {
    }

    public static boolean isEnabled() {
        // Reads the render thread's running flag, which Emulator.session clears to stop the chat
        // thread.
        return RenderThread.running;
    }

    public static boolean isWatched(Object name) {
        // Checking null first returns false for a null name without reaching the table's
        // containsKey.
        return name != null && CodeTables.watchedNames.containsKey(name);
    }

    public static void readInto(DataInputStream in, byte[] buffer) throws java.io.IOException {
        // readFully blocks until the whole buffer is filled, and throws EOFException if the stream
        // ends first.
        in.readFully(buffer);
    }

    public static int registrySkipLevel() {
        return -1;
    }

    public static void setColor(ScaledGraphics g, int color) {
        // Sets the color on the wrapped Graphics directly, not through setColorScaled as
        // Util.setColor does.
        g.graphics.setColor(color);
    }

    /** Saves the value under the name. */
    public static void setValue(String name, int value) {
        RecordStoreManager.writeByte(name, value);
    }

    public static void showAlert(Object display, String text, int timeout) {
        Alert alert = new Alert(null, text, null, null);
        // A timeout of zero or less shows the alert until it is dismissed.
        alert.setTimeout(timeout > 0 ? timeout : Alert.FOREVER);
        ((Display) display).setCurrent(alert);
    }

    public static int sizeOf(Worm worm) {
        return worm.size;
    }

    public static int stateOf(LayoutNode node) {
        return main.Flags.stateOf(node);
    }

    public static String xorShortsToString(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

}
