/*
 * Lookup helpers for popups, saved entries, levels and stream I/O. It holds shared state that is
 * built once: the popup font, the popup list, the list of changed saved entries and a frame image
 * loaded lazily. Other members forward to other classes, read fields of game objects, or write and
 * read bytes, shorts and UTF strings on data streams. The writers and readName use the same
 * writeUTF/readUTF encoding.
 */
package main;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import unnamed.BitmapFont;
import unnamed.Entry;
import unnamed.LoadingScreen;
import unnamed.ImageLoader;
import unnamed.LayoutNode;
import unnamed.MenuList;
import unnamed.Message;
import unnamed.MessageChannel;
import unnamed.PopupFrame;
import unnamed.NamedFlag;
import unnamed.Sequencer;
import unnamed.SlotCounters;
import unnamed.TableEntry;

public final class Lookup {
    /**
     * Stays null until the first getImage call and is then shared by every frame.
     */
    private static Image frameImage;

    /**
     * Created once at class load in white and handed out by getFont, so every caller draws with
     * the same font object.
     */
    private static final BitmapFont popupFont = new BitmapFont(0xFFFFFF);
    /**
     * The one popup list, reached through getPopups and counted through size.
     */
    private static final Vector popups = new Vector();

    /**
     * There is no append(short), so the short widens to int and is written as a signed decimal
     * number.
     */
    public static StringBuffer append(StringBuffer buffer, short value) {
        return buffer.append(value);
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static StringBuffer appendInt(StringBuffer buffer, int value) {
        return buffer.append(value);
    }

    public static int cameraY() {
        return unnamed.GameGraphics.cameraY;
    }

    public static int classSkipLevel() {
        return -1;
    }

    public static void closeInput(Object input) {
        // The input must be a DataInputStream; an IOException while closing is dropped, so the
        // caller cannot tell whether the close failed.
        try {
            ((DataInputStream) input).close();
        } catch (IOException e) {
        }
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static String getCaption() {
        return "7";
    }

    public static int getColumns() {
        // Integer division gives whole 24-pixel columns: a width of 240 gives 10 and a width of
        // 176 gives 7.
        return GuardedAccessors.getScreenWidth() / 24;
    }

    public static int getCount() {
        return -1;
    }

    public static int getCount(Sequencer sequencer) {
        return sequencer.cursor;
    }

    public static String getDefaultName() {
        return "15";
    }

    public static Object getChangedEntries() {
        // The field below is set when the class initialises, so outside callers get the shared
        // vector even though it is declared later.
        return changedEntries;
    }

    // Receives the saved entries that NamedFlag.load finds new or changed.
    private static final Vector changedEntries = new Vector();

    /** One entry per level. */
    public static Object[] getFlags() {
        // Draws on the same source as getSettings.
        return BinaryValues.levelLabels();
    }

    public static BitmapFont getFont() {
        return popupFont;
    }

    public static String getFooter() {
        return "11";
    }

    // The plain mode: boxes drawn by hand, since the tiled panel art is missing.
    public static int getGraphicsMode() {
        return 0;
    }

    public static String getHeader() {
        return "1";
    }

    public static short getId(TableEntry entry) {
        return entry.id;
    }

    public static Object getImage(Object frame) {
        // No resource is named for the animation frames: every frame shows the loader's placeholder.
        if (frameImage == null)
            frameImage = ImageLoader.load(null);
        // The frame argument is never read, so every frame gets this one cached image.
        return frameImage;
    }

    public static int getLength() {
        return 1;
    }

    public static int getLevel(LayoutNode layout) {
        return layout.frameIndex;
    }

    public static Image getLogo() {
        return LoadingScreen.logo;
    }

    public static Message getMessage(MenuList bubble) {
        // A null message is passed through; a message of any other type throws ClassCastException.
        return (Message) bubble.message;
    }

    public static String getName(NamedFlag entry) {
        return entry.name;
    }

    public static int getOffset(SlotCounters module) {
        return module.height;
    }

    public static Object getPopups() {
        return popups;
    }

    public static int getRemaining(Message message) {
        return message.remaining;
    }

    /** One entry per level. */
    public static Object[] getSettings() {
        return BinaryValues.levelLabels();
    }

    public static int getSourceY(SlotCounters module) {
        return module.sourceY;
    }

    public static int getStateCode() {
        return 0;
    }

    public static int getStatus() {
        return -1;
    }

    public static String getString(Object id) {
        // A null id gives an empty string, not the text "null".
        return id == null ? "" : id.toString();
    }

    public static int getTextX(PopupFrame popup) {
        return popup.boxWidth;
    }

    public static int getWidth() {
        return Device.getScreenWidth();
    }

    public static int hashSeed() {
        return -1;
    }

    public static int isFlagSet(Entry entry) {
        // Returns the raw int field, not a boolean, so callers compare it themselves.
        return entry.flag;
    }

    public static int length(String text) {
        return text.length();
    }

    public static int phase() {
        return -1;
    }

    public static int positionOf(MessageChannel channel) {
        return channel.position;
    }

    public static void preload(int id) {
    }

    public static String readName(DataInputStream in) throws IOException {
        // readUTF reads a two-byte length and then modified UTF-8, and throws EOFException if the
        // stream ends first; it matches writeStringPair.
        return in.readUTF();
    }

    public static void reset() {
        unnamed.FieldAccess.resetInput();
    }

    public static int size(Object list) {
        return ((Vector) list).size();
    }

    public static void start(Thread thread) {
        // Thread.start throws IllegalThreadStateException if the thread has already been started.
        thread.start();
    }

    /** Restores the level chosen last time, or the default one. */
    public static void startLevel() {
        // The whole restore is left to LoadingScreen.init.
        LoadingScreen.init();
    }

    public static byte[] toBytes(Object buffer) {
        // The buffer must be a ByteArrayOutputStream; toByteArray returns a fresh copy of
        // everything written so far.
        return ((java.io.ByteArrayOutputStream) buffer).toByteArray();
    }

    public static String toText(StringBuffer buffer) {
        return buffer.toString();
    }

    // Writes the code as the message's one byte
    public static void writeByte(Object out, byte code) {
        // The out object must be a DataOutputStream; only the byte is written, and a failed write
        // is dropped without a trace.
        try {
            ((DataOutputStream) out).writeByte(code);
        } catch (IOException e) {
        }
    }

    public static void writeShort(DataOutputStream out, int count) throws IOException {
        // Only the low 16 bits are written, big-endian: a count of 70000 (0x11170) is stored as
        // 0x1170, which reads back as 4464.
        out.writeShort(count);
    }

    public static void writeStringPair(DataOutputStream out, String name) throws IOException {
        // Writes the single name as one UTF string; if its encoding is over 65535 bytes, writeUTF
        // throws UTFDataFormatException.
        out.writeUTF(name);
    }
}
