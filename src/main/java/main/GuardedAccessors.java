/*
 * A broad set of static helpers used by screens and the HUD. A few keep state: marker holds the
 * sequencer's latest frame, x, y and transform, and activeCommand holds the last command fired
 * until resetCommands clears it. saveLevel writes the chosen level under two stored names. Drawing
 * helpers lay out the soft-key bar and fill scaled rectangles, sizing rows from the device font
 * divided by the draw scale. The rest read fields, forward to platform or game classes, or return
 * fixed values.
 */
package main;

import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;
import unnamed.BaseScreen;
import unnamed.BitmapFont;
import unnamed.ContextCarrier;
import unnamed.Cursor;
import unnamed.Entry;
import unnamed.GameLoop;
import unnamed.GridItem;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.Listener;
import unnamed.Message;
import unnamed.RecordStoreManager;
import unnamed.ScaledGraphics;
import unnamed.ScrollingToast;
import unnamed.Sprite;
import unnamed.SpriteSet;
import unnamed.SpriteSheet;
import unnamed.StaticAccessors;
import unnamed.StreamBuffer;
import unnamed.Waveform;
import unnamed.Worm;

public final class GuardedAccessors {
    private static final BitmapFont highlightFont = new BitmapFont(0x000000);

    // The names under which LoadingScreen reads the saved selection back (its slices 13 and 29).
    private static final short[] SAVE_NAMES = { 2891, 2894, 2891, 2909, 2900, 2909, 2907, 2892,
            2984, 2989, 2984, 3006, 2999, 3006, 3000, 2991 };

    /** Saves the level chosen in the level grid for the next start. */
    public static void saveLevel(ContextCarrier context) {
        // The same Slot.selected value is written under two names, each decoded from its own
        // 8-entry slice of SAVE_NAMES with its own key.
        RecordStoreManager.writeByte(StaticAccessors.decode(SAVE_NAMES, 0, 8, 2872), unnamed.Slot.selected);
        RecordStoreManager.writeByte(StaticAccessors.decode(SAVE_NAMES, 8, 8, 3035), unnamed.Slot.selected);
    }

    public static int cellAt(Object stream) throws IOException {
        // stream must be a DataInputStream. Four bytes are read as a big-endian int, and
        // EOFException is thrown if fewer remain.
        return ((DataInputStream) stream).readInt();
    }

    public static unnamed.Session currentSession() {
        return unnamed.Session.current;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    /** The marker that the sequencer places each frame: its frame, x, y and transform. */
    public static final int[] marker = new int[4];

    public static void setMarker(int frame, int x, int y, int transform) {
        // All four entries are overwritten on each call, so readers of the shared array only ever
        // see the latest marker.
        marker[0] = frame;
        marker[1] = x;
        marker[2] = y;
        marker[3] = transform;
    }

    /** Draws a key on the soft-key bar for each command; the one under the pointer is lit. */
    public static void drawSoftkeys(ScaledGraphics g, SpriteSheet left, SpriteSheet center, SpriteSheet right) {
        int width = Controls.getSoftkeyWidth();
        // The bar's top sits the font height plus 5 above the screen bottom, which is the same
        // height the key fill uses below.
        int y = unnamed.ScreenLayout.getScreenHeight() - getFontHeight() - 5;
        SpriteSheet[] commands = { left, center, right };
        // Left key at 0, centre key at (screen width − key width) shifted right by one, right key
        // flush with the right edge. For example, a 240 screen with 80-wide keys gives 0, 80 and
        // 160.
        int[] xs = { 0, Device.getScreenWidth() - width >> 1, Device.getScreenWidth() - width };
        for (int i = 0; i < 3; i++) {
            // A null sheet leaves its place on the bar empty.
            if (commands[i] != null) {
                // The hovered index is compared with the loop index. The lit key gets a gold fill
                // with black text; the others get grey with white text.
                g.graphics.setColor(BaseScreen.hoveredSoftKey == i ? 0xFFCC00 : 0x606060);
                // Inset by one pixel on each side, which leaves a 2-pixel gap between neighbouring
                // keys.
                fillRect(g, xs[i] + 1, y, width - 2, getFontHeight() + 5);
                g.graphics.setColor(BaseScreen.hoveredSoftKey == i ? 0x000000 : 0xFFFFFF);
                g.graphics.setFont(Font.getDefaultFont());
                // drawText receives a null font here; the default font was set on the Graphics
                // just before.
                Accessors.drawText(null, g, commands[i].label, xs[i] + width / 2, y + 3, 2);
            }
        }
    }

    public static String empty() {
        return "";
    }

    public static void fillArea(ScaledGraphics g, int x, int y, int width, int height) {
        g.fillRectScaled(x, y, width, height);
    }

    public static void fillRect(ScaledGraphics g, int x, int y, int width, int height) {
        g.fillRectScaled(x, y, width, height);
    }

    private static SpriteSheet activeCommand;

    /** Hands the command to the current screen as its soft-key index (0 left, 1 centre, 2 right). */
    public static void fireCommand(SpriteSheet command) {
        // Stored before dispatch, so the listener can already read it through getActiveCommand.
        activeCommand = command;
        Object screen = Accessors.currentScreen;
        // A screen that is not a Listener gets nothing, but the command is still stored.
        if (screen instanceof Listener)
            ((Listener) screen).dispatch(Device.indexOfCommand(command), command);
    }

    public static Object getActiveCommand() {
        return activeCommand;
    }

    public static int getAnchor() {
        return Graphics.HCENTER | Graphics.VCENTER;
    }

    public static int getBottomAnchor() {
        return Graphics.BOTTOM | Graphics.HCENTER;
    }

    public static int getCheckedAt(Message message) {
        return (int) message.checkedAt;
    }

    public static int random(int low, int high) {
        // The result lies in [low, high), and high must be greater than low or Random.nextInt
        // throws IllegalArgumentException. For example, random(3, 7) gives 3 to 6.
        return low + GameLoop.random.nextInt(high - low);
    }

    // The open toast, if any: the message bubble holds still while one is shown.
    public static Object getCurrent() {
        return ScreenManager.current;
    }

    public static int getDefaultByte2() {
        return -1;
    }

    private static final Sprite defaultHandler = new Sprite();

    public static Sprite getDefaultHandler() {
        return defaultHandler;
    }

    public static int getDepth() {
        return -1;
    }

    public static int getFontHeight() {
        // Integer division by Accessors.getScale(); for example, a 16-pixel font at scale 2 gives
        // 8.
        return Font.getDefaultFont().getHeight() / Accessors.getScale();
    }

    public static long getGuardTicks() {
        return System.currentTimeMillis();
    }

    // The height of a HUD slot frame.
    public static int getHeight() {
        return 24;
    }

    public static int getHeight(Object font) {
        return ((Font) font).getHeight();
    }

    public static BitmapFont getHighlightFont() {
        return highlightFont;
    }

    public static String getHint() {
        return "9";
    }

    public static short[] getIndices(SpriteSet sprite) {
        return sprite.indices;
    }

    public static int getItemCount() {
        return unnamed.PageTicker.tick;
    }

    public static Object getKey(SpriteSheet slot) {
        return slot;
    }

    public static int getKind(Object target) {
        return ((Sprite) target).kind;
    }

    public static String getLabel() {
        return "8";
    }

    public static int getLabel5() {
        return -1;
    }

    public static int getLimit() {
        return -1;
    }

    public static int getObjectValue(Entry entry) {
        return entry.value;
    }

    public static int getOffsetY() {
        return 0;
    }

    public static int getRowHeight() {
        return getFontHeight() * 2;
    }

    /**
     * Created with argument 0, and the same instance is shared by every caller of getScreen.
     */
    private static final LimitedVector screen = new LimitedVector(0);

    public static LimitedVector getScreen() {
        return screen;
    }

    // The font of the toast's and the bubble's text.
    public static Object smallFont() {
        return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }

    public static int getScreenWidth() {
        return Device.getScreenWidth();
    }

    // The slot whose soft key is under the pointer: 0 left, 1 centre, 2 right, -1 none.
    public static int getSelectedSlot() {
        return BaseScreen.hoveredSoftKey;
    }

    public static ContextCarrier getSelection() {
        return null;
    }

    public static int getSize() {
        return -1;
    }

    public static Object getSource() {
        return World.getPlayer();
    }

    public static int getState() {
        return -1;
    }

    public static int getState(Cursor cursor) {
        return cursor.easedY;
    }

    public static int getStateCode() {
        return -1;
    }

    public static int getStatus() {
        return 1;
    }

    public static Object getTarget() {
        return null;
    }

    public static int getTick() {
        return GameScreen.getTick();
    }

    public static int getTickedAt(Message message) {
        return (int) message.tickedAt;
    }

    public static int getWidth() {
        return unnamed.Lookup.getCurrent().getScaledWidth();
    }

    public static short[] getYOffsets(Waveform cell) {
        return cell.yOffsets;
    }

    public static int guardLevel() {
        return 1;
    }

    public static void showCanvas(Object midlet) {
        // midlet must be a MIDlet; the canvas from Lookup becomes the displayed screen.
        Display.getDisplay((MIDlet) midlet).setCurrent(unnamed.Lookup.getCurrent());
    }

    public static boolean isActive(LayoutNode node) {
        return Game.isActive(node);
    }

    public static boolean isBlocking(Object overlay) {
        // Any non-null overlay counts as blocking.
        return overlay != null;
    }

    public static boolean isEligible(LayoutNode node) {
        // Compared by reference with GameState.player, so while no player is set every non-null
        // node is eligible.
        return node != GameState.player();
    }

    public static boolean isEnabled(ScrollingToast toast) {
        return toast.withFooter;
    }

    public static boolean isEnabledFlag() {
        // True for every graphics mode except 1.
        return Lookup.getGraphicsMode() != 1;
    }

    public static boolean isFlagSet(ContextCarrier context) {
        return false;
    }

    public static int leftOf(Worm worm) {
        return worm.left;
    }

    public static int length(String text) {
        return text.length();
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static void mixValues(int p0, int p1) {
    }

    public static int nextValue() {
        // The unsigned shift clears the sign bit, so the value lies between 0 and 2^31−1.
        return GameLoop.random.nextInt() >>> 1;
    }

    public static String ownName() {
        return Session.current();
    }

    public static int readLength(DataInputStream in) throws IOException {
        // Reads a signed 16-bit value, so any stored length above 32767 comes back negative.
        return in.readShort();
    }

    public static void remove(LimitedVector queue, int index) {
        queue.removeElementAt(index);
    }

    public static void reset() {
    }

    public static void resetCommands() {
        // After this, getActiveCommand returns null until the next fireCommand.
        activeCommand = null;
    }

    // Sends the text as a chat line through the session's transport
    public static void send(unnamed.Session session, Object text) {
        // The message is tagged with the chat channel code before any text is written.
        StreamBuffer message = new StreamBuffer(unnamed.ChannelUtil.CHAT);
        try {
            // text must be a String; writeUTF writes a two-byte length followed by the modified
            // UTF-8 bytes.
            message.data.writeUTF((String) text);
        } catch (IOException e) {
            // If writing the text fails, nothing is sent and no error reaches the caller.
            return;
        }
        session.transport.send(message);
    }

    /** Chooses the item: its listener gets the item's id and payload. */
    public static void choose(GridItem item) {
        // The item's listener must be set; it receives only the id and the payload, not the item
        // itself.
        item.listener.dispatch(item.id, item.payload);
    }

    public static void setRange(Object instance) {
    }

    public static String substring(String text, int begin, int end) {
        return text.substring(begin, end);
    }

    // A BitmapFont measures with the device font, as BinaryValues.wrapText does.
    public static String[] wrapText(Object font, String text, int width) {
        return BinaryValues.wrapText(null, text, width);
    }

    public static void writeEntry(Object entry) {
    }
}
