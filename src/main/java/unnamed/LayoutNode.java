/*
 * Builds the text shown in a node's display chunk and lays that chunk out, and also offers small
 * setters and lookups over nodes. reset starts from the session text, decoded pieces and the node
 * title. It then lists slots group by group, one header per group and one line per slot that does
 * not match the session. Finally it wraps the text into the chunk and works out the chunk's height
 * and vertical position. All decoded pieces come from slices of one shared table, which the guard
 * can withhold.
 */
package unnamed;

import main.Display;
import main.Flags;
import main.Guard;
import main.Labels;
import main.Session;
import main.Slots;

public final class LayoutNode {
    public byte state;
    public Object activeCamera;
    public Object aimTarget;
    public Object lockTarget;
    public Object projectile;
    public boolean aiming;
    public boolean armed;
    public boolean firing;
    public boolean bonus;
    public boolean critical;
    public int score;
    // Where the node stands and how tall it is, its kind, and the hits registered on it.
    public int x;
    public int y;
    public int height;
    public int kind;
    public int hits;

    public byte inputValid;
    public byte counter;
    public byte rowOffset;

    public int  frameIndex;
    public int  labelCount;
    public int  itemCount;
    public String  labelText;
    public String messageText;
    public byte    paused;
    public byte    modified;

    public Counter         counterRef;
    public BufferAccessors bufferRef;
    public FrameSlot[]     slots;

    /**
     * Read only as slices (offset, length, key) in reset; the slices used there lie end to end and
     * cover all 40 entries, from 0 to 39.
     */
    private static final short[] DEFAULT_SHORTS = new short[] {
            2107, 2125, 2055, 2125, 1488, 1527, 1527, 784, 870, 812,
            870, 808, 870, 823, 823, 939, 939, 501, 387, 457, 387,
            461, 387, 466, 466, 1157, 1257, 1235, 1163, 820, 820,
            1203, 1332, 2232, 2254, 2934, 2875, 2934, 2549, 1326
    };

    int[] columnOffsets = {0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
    int   columnCount   = 0;

    long startTime;
    public Chunk chunk;
    private NodeList pending;

    /**
     * The pending list is bound to whichever session is current when the node is built.
     */
    public LayoutNode() {
        this.pending = new NodeList(Session.current());
    }

    // Encoded string table; withheld once the guard reports a positive state.
    private static short[] stringTable() {
        return Guard.check() <= 0 ? DEFAULT_SHORTS : null;
    }

    /**
     * A fresh Counter replaces any earlier one on each call.
     */
    public final void reset() {
        this.counterRef = new Counter();
        String text = Display.asString(
                Accessors.append(
                        new StringBuffer(Display.valueOf(Display.asString(
                                Accessors.append(
                                        Accessors.append(
                                                new StringBuffer(Display.valueOf(Session.current())),
                                                NodeSupport.decode(stringTable(), 0, 4, 2097)),
                                        Labels.titleOf(this))))),
                        Flags.decode(stringTable(), 4, 3, 1498)));
        if (Slots.slotsOf(this) != null) {
            int gridIndex = 0;
            String committed = text;
            // Each pass handles one group number, starting at 0. Groups must be contiguous: with
            // slots in groups 0, 1 and 3, the pass for 2 finds nothing and ends the loop, so group
            // 3 is never listed.
            while (true) {
                boolean found = false;
                for (int idx = 0; idx < Slots.slotsOf(this).length; ++idx) {
                    if (!Slots.matches(Accessors.textOf(Slots.slotsOf(this)[idx]), Session.current())
                            && gridIndex == Slots.groupOf(Slots.slotsOf(this)[idx])) {
                        found = true; break;
                    }
                }
                // Each pass starts again from the text committed by the last full pass, so the
                // header built below is added only once per group.
                text = committed;
                if (!found) break;
                // Group 0 gets a header without a number; later groups get a header that includes
                // gridIndex, so group 2's header carries the number 2.
                if (gridIndex == 0) {
                    text = Display.asString(
                            Accessors.append(
                                    Accessors.append(
                                            Accessors.append(
                                                    new StringBuffer(Display.valueOf(committed)),
                                                    Labels.decode(stringTable(), 7, 8, 794)),
                                            Accessors.separator()),
                                    Session.decode(stringTable(), 15, 2, 902)));
                } else {
                    text = Display.asString(
                            Accessors.append(
                                    Labels.appendInt(
                                            Accessors.append(
                                                    Accessors.append(
                                                            Accessors.append(
                                                                    new StringBuffer(Display.valueOf(committed)),
                                                                    Flags.decode(stringTable(), 17, 8, 511)),
                                                            Display.divider()),
                                                    Flags.decode(stringTable(), 25, 4, 1189)),
                                            gridIndex),
                                    Session.decode(stringTable(), 29, 2, 793)));
                }
                for (int col = 0; col < Slots.slotsOf(this).length; ++col) {
                    String label;
                    if (!Slots.matches(label = Accessors.textOf(Slots.slotsOf(this)[col]), Session.current())
                            && gridIndex == Slots.groupOf(Slots.slotsOf(this)[col])) {
                        // The marker depends on the count and the slot's group. A zero count
                        // always gives the marker at offset 32. Otherwise a group-0 slot keeps the
                        // default at 31, and a nonzero group gets 38 when state is 0, or 39 when
                        // the count is below the group. For example, a count of 2 with nonzero
                        // state and slot group 3 gives 39, while slot group 1 keeps 31.
                        String indent = Flags.decode(stringTable(), 31, 1, 1154);
                        if (Accessors.getCount(this) == 0) {
                            indent = NodeSupport.decode(stringTable(), 32, 1, 1286);
                        } else if (Slots.groupOf(Slots.slotsOf(this)[col]) != 0) {
                            if (Flags.stateOf(this) == 0) {
                                indent = Guard.decode(stringTable(), 38, 1, 2503);
                            } else if (Accessors.getCount(this) < Slots.groupOf(Slots.slotsOf(this)[col])) {
                                indent = NodeSupport.decode(stringTable(), 39, 1, 1308);
                            }
                        }

                        text = Display.asString(
                                Accessors.append(
                                        Accessors.append(
                                                Accessors.append(
                                                        Accessors.append(
                                                                new StringBuffer(Display.valueOf(text)),
                                                                Accessors.decode(stringTable(), 33, 2, 2226)),
                                                        indent),
                                                Accessors.decode(stringTable(), 35, 3, 2826)),
                                        label));
                    }
                }
                // The text is committed only after the header and every matching slot line are
                // added.
                committed = text;
                if (found) gridIndex++;
            }
        }
        Chunk data = Display.chunkOf(this);
        data.tag = Session.currentTag();
        data.style = Session.currentStyle();
        // Wrapping uses 8 less than the chunk width, leaving room on either side of the text.
        data.wrappedText = Display.wrap(Session.font(), text, Display.widthOf(data) - 8);
        data.lifetime = 10000000;
        data.options = null;
        // Each wrapped line counts as 12 pixels, so 5 lines give a contentHeight of 60.
        data.contentHeight = Accessors.linesOf(data).length * 12;
        data.alignment = Display.defaultAlignment();
        data.padding = 10;
        // The content ends the margin above the bottom; clamped to 0 below so content taller than
        // the chunk starts at the top instead of above it.
        data.topOffset = Display.heightOf(data) - data.contentHeight - Accessors.margin();
        if (Accessors.topOffsetOf(data) < 0) data.topOffset = 0;
    }

    /**
     * Both bytes are stored as given, with no range checks.
     */
    public final void setBoundsFor(byte length, byte width) {
        this.inputValid = length;
        this.counter = width;
    }

    public final void setRowOffset(byte columnWidths) {
        // The field is set before the refresh is called.
        this.modified = columnWidths;
        NodeSupport.refresh(this);
    }

    /**
     * A linear scan that returns the first node in list order whose id equals row, so duplicates
     * after it are never reached. Null entries are skipped; a null list or no match returns null.
     */
    public static LayoutNode findNodeAt(NodeList grid, int row) {
        if (grid != null) {
            for (int line = 0; line < NodeSupport.sizeOf(grid); ++line) {
                LayoutNode cell;
                if ((cell = (LayoutNode) Accessors.getItem(grid, line)) != null && NodeSupport.idOf(cell) == row)
                    return cell;
            }
        }
        return null;
    }

    public static NodeList getPendingOrNull(LayoutNode node) {
        // Returns the node's pending list only while the mode is zero or below. Otherwise it
        // returns null, and callers must handle that.
        return Flags.mode() <= 0 ? node.pending : null;
    }
}
