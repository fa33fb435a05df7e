/*
 * Static helpers that other game classes call instead of reaching into fields or library calls
 * themselves. Most read one field of the object passed in, forward to a single library or
 * StaticAccessors method, or return a fixed value. The few with state hold class-wide singletons:
 * a hashtable of table entries, a vector the hint scanner reads, the one ContextCarrier and a
 * lazily built array of animation types. All of these are returned by reference, so a change one
 * caller makes is seen by every other. The drawing helpers multiply logical coordinates by
 * ScaledGraphics.scale before calling the raw Graphics, and addMessage feeds a bubble's message
 * queue.
 */
package main;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import unnamed.AnimationType;
import unnamed.BitmapFont;
import unnamed.CodeTables;
import unnamed.ContextCarrier;
import unnamed.Cursor;
import unnamed.Element;
import unnamed.Entry;
import unnamed.GameFont;
import unnamed.ImageLoader;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.Listener;
import unnamed.MenuList;
import unnamed.Message;
import unnamed.PopupFrame;
import unnamed.ScaledGraphics;
import unnamed.Sequencer;
import unnamed.Sprite;
import unnamed.SpriteSheet;
import unnamed.StaticAccessors;
import unnamed.StreamBuffer;
import unnamed.Transport;
import unnamed.Triple;
import unnamed.Worm;

/**
 * Although it is abstract and extends GameCanvas, every member declared here is static, so callers
 * use it only through the class name.
 */
public abstract class Accessors extends unnamed.GameCanvas {
    /** The table entries by id. */
    private static final Hashtable tableEntries = new Hashtable();

    /** The entries the hint scanner looks at. */
    private static final Vector scanEntries = new Vector();

    /**
     * The animation types by id (1-based). Their art is not shipped, so every id plays the same
     * plain three-frame puff.
     */
    private static AnimationType[] animationTypes;

    /**
     * Queues a message on the bubble. Seconds above 0 make it stay that long; 0 makes it stay
     * while its text is typed out. The first message of an empty queue becomes the head at once.
     */
    public static void addMessage(MenuList bubble, String text, int seconds, LayoutNode layout, boolean visible) {
        Message message = new Message(text);
        message.remaining = seconds;
        message.header = layout;
        message.visible = visible;
        bubble.queue.addElement(message);
        // A size of 1 after the add means the queue was empty before, so nothing else is showing.
        // The new message becomes current and reset restarts the bubble for it; later messages
        // wait their turn in the queue.
        if (bubble.queue.size() == 1) {
            bubble.message = message;
            StaticAccessors.reset(bubble);
        }
    }

    /**
     * Returns the same buffer that was passed in, so calls can be chained.
     */
    public static StringBuffer append(StringBuffer buffer, int value) {
        return buffer.append(value);
    }

    /**
     * Forwards to StaticAccessors.decode with the same four arguments; getValue, Assets, Checks,
     * Cipher and the other decode helpers do the same.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static void drawItem(SpriteSheet slot, ScaledGraphics g) {
    }

    public static void drawString(BitmapFont font, ScaledGraphics g, String text, int x, int y, int anchor) {
        // x and y are in logical units and are scaled into device pixels, so (10, 20) at scale 2
        // is drawn at (20, 40); the anchor is passed through unchanged.
        font.drawString(g.graphics, text, x * getScale(), y * getScale(), anchor);
    }

    /** Draws text in the current font and colour; align 0 left, 1 right, 2 centred on x. */
    public static void drawText(GameFont font, ScaledGraphics g, String text, int x, int y, int align) {
        // Scales x and y the same way drawString does; BitmapFont.draw receives null in its font
        // position, so the font argument is not passed on.
        BitmapFont.draw(g.graphics, null, text, x * getScale(), y * getScale(), align);
    }

    public static void drawText(GameFont font, Graphics painter, String text, int x, int y, int anchor, Object color) {
        // color must be an Integer holding an RGB value, such as textColor returns; anything else
        // throws ClassCastException. Unlike the ScaledGraphics overload, x and y are used as
        // given, without scaling.
        painter.setColor(((Integer) color).intValue());
        BitmapFont.draw(painter, null, text, x, y, anchor);
    }

    public static void finish() {
    }

    public static void flushBuffer(int p0, Object p1) {
    }

    public static Object get(Object table, Object key) {
        // table must be a Hashtable, such as getTable returns; a key that is absent yields null.
        return ((Hashtable) table).get(key);
    }

    public static Object getBufferData(StreamBuffer message) {
        return message.data;
    }

    public static int getCount() {
        return -1;
    }

    public static int getCount(Entry entry) {
        return entry.count;
    }

    public static int getCount(Sequencer sequencer) {
        return sequencer.position;
    }

    public static int getCountOrZero() {
        return -1;
    }

    /**
     * Created once when the class loads; getCurrent returns this same object on every call.
     */
    private static final ContextCarrier context = new ContextCarrier();

    /** The one game context. */
    public static ContextCarrier getCurrent() {
        return context;
    }

    public static Object getCurrentInstance() {
        return null;
    }

    public static int getCursorX(PopupFrame popup) {
        return popup.cursorX;
    }

    public static int frameTick() {
        return GameScreen.getTick();
    }

    public static String getDescription() {
        return "6";
    }

    public static int getFlags() {
        return -1;
    }

    public static Object getFont() {
        return Lookup.getFont();
    }

    public static int getHashKey() {
        return -1;
    }

    public static Image getLogo() {
        return unnamed.LoadingScreen.logo;
    }

    public static AnimationType[] getAnimationTypes() {
        // Built on the first call and cached, so every later call returns the same array.
        if (animationTypes == null) {
            AnimationType puff = new AnimationType(new Object[] {
                    new Triple(0, 0, 0), new Triple(0, -4, 1), new Triple(0, -8, 2)});
            // All 120 slots refer to one shared instance, so a change to that type's frames shows
            // for every id.
            animationTypes = new AnimationType[120];
            for (int i = 0; i < animationTypes.length; i++)
                animationTypes[i] = puff;
        }
        return animationTypes;
    }

    public static void getLabel(String text) {
    }

    /**
     * Returns the popup's own array, not a copy.
     */
    public static String[] getLabels(PopupFrame popup) {
        return popup.labels;
    }

    public static int getLeft(Element element) {
        return element.left;
    }

    public static int getLimit() {
        return -1;
    }

    public static int getLimit2() {
        return -1;
    }

    public static Object getList() {
        return scanEntries;
    }

    public static int getMaxCount() {
        return 1;
    }

    public static int getMaxValue() {
        return -1;
    }

    public static int getModified(Cursor cursor) {
        return cursor.easedX;
    }

    public static String getName() {
        return "2";
    }

    public static int getObjectValue() {
        return 1;
    }

    public static int getPanelWidth(PopupFrame popup) {
        return popup.panelWidth;
    }

    public static int getPending() {
        return 1;
    }

    public static int getScale() {
        return ScaledGraphics.scale;
    }

    // The bubble's room across: Cursor keeps its x this far inside the screen's edges.
    public static int getScreenWidth() {
        return BinaryValues.getScreenWidth();
    }

    public static int getStateCode() {
        return -1;
    }

    public static int getStatus() {
        return -1;
    }

    public static Object getTable() {
        return tableEntries;
    }

    // Only a sprite as target has the kind and state that the popups read.
    public static Object getTarget(Object player) {
        // A null player gives null without a cast; a player that is not null must be a Sprite, or
        // the cast throws ClassCastException.
        Object target = player == null ? null : ((Sprite) player).target;
        return target instanceof Sprite ? target : null;
    }

    public static Object getTitle5() {
        return "1";
    }

    public static Object getValue(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    /**
     * A one-element array returned by reference, so a caller that writes into it changes what
     * every later call sees.
     */
    private static final int[] values = { 0 };

    /** Levels per group, for the first selection when no default is set. */
    public static int[] getValues() {
        return values;
    }

    public static int getWidth(Element element) {
        return element.width;
    }

    public static void init(int id) {
    }

    public static void initialize(int id) {
    }

    public static boolean isActive(Element element) {
        return element.active;
    }

    /**
     * True only when the popup is both highlighted and visible, so a hidden popup never reports
     * itself as highlighted.
     */
    public static boolean isHighlighted(PopupFrame popup) {
        // ProductionUnit hides and shows its popup through visible.
        return popup.highlighted && popup.visible;
    }

    // True while a toast is open over the bubble.
    public static boolean isReady(Cursor cursor, Object toast) {
        return toast != null;
    }

    public static boolean isValid(Object entry) {
        return entry != null;
    }

    public static int level() {
        return -1;
    }

    /**
     * out must be a PrintStream, such as the System.out that Dispatch.output returns.
     */
    public static void log(Object out, Object text) {
        ((java.io.PrintStream) out).println(text);
    }

    public static String longToString(long value) {
        return String.valueOf(value);
    }

    public static Object lookup(ContextCarrier context) {
        return null;
    }

    public static int lookup(ContextCarrier context, Object slot) {
        // Gives 1 for any slot that is not null and 0 for null; context is not read.
        return slot == null ? 0 : 1;
    }

    public static int nextInt(Random random) {
        return random.nextInt();
    }

    public static DataInputStream openStream(StreamBuffer buffer) {
        return buffer.input;
    }

    public static InputStream openStream(StreamBuffer handle, String path) {
        // The handle is not used. The path is resolved relative to this class, so a leading '/'
        // names a resource from the jar root, and a resource that does not exist gives null.
        return Accessors.class.getResourceAsStream(path);
    }

    public static Object toByteArray(ByteArrayOutputStream bytes) {
        return bytes.toByteArray();
    }

    public static void readTitleOrNull(DataInputStream in) throws IOException {
    }

    public static Object readValue(StreamBuffer message) {
        return message.input;
    }

    public static void refresh() {
    }

    public static void release(Listener listener) {
    }

    /**
     * entries must be a Vector, such as the scan list from getList. Only the first element equal
     * to entry is removed, and nothing changes if there is none.
     */
    public static void removeElement(Object entries, CodeTables entry) {
        ((Vector) entries).removeElement(entry);
    }

    public static void removeElementAt(LimitedVector lines, int index) {
        lines.removeElementAt(index);
    }

    public static void select(LimitedVector screen) {
    }

    // No resource names the slot frames, so both are the loader's blank placeholder.
    public static Image selectedSlotImage() {
        return ImageLoader.load(null);
    }

    public static void send(Transport transport, StreamBuffer message) {
        transport.send(message);
    }

    public static void setCapacity(int capacity) {
    }

    /** Draws the label of a HUD slot's command at (x, y); align as in drawText. */
    public static void drawSlotLabel(ContextCarrier context, ScaledGraphics g, Object key, int x, int y, int align) {
        // White from textColor and the device default font are set on the raw Graphics first; key
        // must be a SpriteSheet, whose label drawText then draws at the scaled position.
        g.graphics.setColor(((Integer) textColor()).intValue());
        g.graphics.setFont(javax.microedition.lcdui.Font.getDefaultFont());
        drawText(null, g, ((SpriteSheet) key).label, x, y, align);
    }

    public static void setLimit(int p0) {
    }

    public static Image slotImage() {
        return ImageLoader.load(null);
    }

    // The status banner's time is up: it closes.
    public static void closeBanner() {
        unnamed.MenuBackground.resetState();
    }

    public static int stringWidth(Object font, String text) {
        return ((BitmapFont) font).stringWidth(text);
    }

    public static Object textColor() {
        // Returns a new Integer holding white (0xFFFFFF) on each call; callers unbox it with
        // intValue.
        return new Integer(0xFFFFFF);
    }

    public static int topOf(Worm worm) {
        return worm.top;
    }

    public static byte typeOf(StreamBuffer message) {
        return message.type;
    }

    public static void validateIndex(int id) {
    }

    public static String valueOf(long value) {
        return String.valueOf(value);
    }

    public static void writeByte(DataOutputStream out, byte value) throws IOException {
        out.writeByte(value);
    }

    public static Object currentScreen;

    public static boolean released;
}
