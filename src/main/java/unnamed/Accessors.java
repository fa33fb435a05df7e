/*
 * Reads fields of layout nodes, production units, chunks, frame slots and waveform cells for
 * callers in main. It also gathers small helpers for buffer appends, printing, decoding and number
 * formatting, plus fixed margin, separator and guard values. getX and getY both go through nodeOf,
 * so a Scene passed to them resolves to the player's node.
 */
package unnamed;

import java.util.Vector;
import main.GameState;
import main.Scene;

public final class Accessors {
    public static StringBuffer append(StringBuffer buffer, Object value) {
        return buffer.append(value);
    }

    public static Object asString(StringBuilder builder) {
        return builder.toString();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static int getCount(LayoutNode node) {
        return node.itemCount;
    }

    public static Object getItem(Vector list, int index) {
        return list.elementAt(index);
    }

    public static int getX(Object thing) {
        return nodeOf(thing).x;
    }

    // The current scene stands where the player's unit stands.
    private static LayoutNode nodeOf(Object thing) {
        // Any Scene instance takes the player branch, not only the current one. Any other object
        // must be a LayoutNode, or the cast throws ClassCastException.
        return thing instanceof Scene ? GameState.player() : (LayoutNode) thing;
    }

    public static int getY(Object thing) {
        return nodeOf(thing).y;
    }

    public static int guard() {
        return -1;
    }

    public static boolean isReady(ProductionUnit unit) {
        return unit.ready;
    }

    public static Object[] linesOf(Chunk chunk) {
        return (Object[]) chunk.wrappedText;
    }

    public static int margin() {
        return 20;
    }

    public static String nameOf(Object node) {
        return ((LayoutNode) node).labelText;
    }

    public static int offsetOf(Object part) {
        // Pairs with Ui.spriteOf: a part is an int array whose index 0 holds the sprite and index
        // 1 holds the offset.
        return ((int[]) part)[1];
    }

    public static void print(StringBuffer line, String text) {
        // Appends text to the caller's buffer in place before printing, so the text stays in line
        // afterwards.
        System.out.println(line.append(text).toString());
    }

    public static byte[] readIndex(Waveform cell) {
        return cell.moduleIds;
    }

    public static Object separator() {
        return " ";
    }

    public static int stateOf(ProductionUnit unit) {
        return unit.state;
    }

    public static String textOf(Object slot) {
        return ((FrameSlot) slot).text;
    }

    public static String toText(int value) {
        // The number's text comes from DurationFormat.formatNumber, not from String.valueOf.
        return DurationFormat.formatNumber(value);
    }

    public static int topOffsetOf(Chunk chunk) {
        return chunk.topOffset;
    }

    public static int xOf(ProductionUnit unit) {
        return unit.x;
    }

    public static int[] xOffsetsOf(ProductionUnit unit) {
        return unit.xOffsets;
    }

    public static int yOf(ProductionUnit unit) {
        return unit.y;
    }
}
