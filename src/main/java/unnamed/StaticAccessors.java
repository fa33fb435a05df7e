package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public final class StaticAccessors {
    public static String buildStoreName(String p0, Object p1) {
        return null;
    }

    public static int computeKey() {
        return 0;
    }

    public static String concat(String p0, String p1) {
        return null;
    }

    /**
     * The one method behind every hidden-string call: the slice's values as characters, unchanged.
     * The key is not used, so the result is an opaque token, the same for the same slice.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) table[offset + i];
        return new String(chars);
    }

    public static String decodeXorShorts(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object find(Object p0) {
        return null;
    }

    public static int getAnchor() {
        return 0;
    }

    public static int[][] getCacheRows(Cursor p0) {
        return null;
    }

    public static int getCapacity(Object p0) {
        return 0;
    }

    public static int getCount() {
        return 0;
    }

    public static int getCount(Object p0) {
        return 0;
    }

    public static int getCountOrZero() {
        return 0;
    }

    public static Object getCurrent() {
        return null;
    }

    public static int getDefault() {
        return 0;
    }

    public static int getDirection(Object p0) {
        return 0;
    }

    public static int getFirstOrNull() {
        return 0;
    }

    public static int getFlag() {
        return 0;
    }

    public static Object getFont() {
        return null;
    }

    public static int getHeight() {
        return 0;
    }

    public static String getHint() {
        return null;
    }

    public static int getInitialIndex() {
        return 0;
    }

    public static Object getItem(Object p0, int p1) {
        return null;
    }

    public static Object getItems() {
        return null;
    }

    public static int getLabel() {
        return 0;
    }

    public static int getLength(Object p0) {
        return 0;
    }

    public static int getLimit() {
        return 0;
    }

    public static Object getLog() {
        return null;
    }

    public static int getMode() {
        return 0;
    }

    public static Object getName(Object p0) {
        return null;
    }

    public static Object[] getNameArray() {
        return null;
    }

    public static int getOffset(Element p0) {
        return 0;
    }

    public static int getOffsetOrZero(SlotCounters p0) {
        return 0;
    }

    public static int getSelectedIndex() {
        return 0;
    }

    public static int getSentinel() {
        return 0;
    }

    public static int getSentinel(Object p0) {
        return 0;
    }

    public static int getSide(Object p0) {
        return 0;
    }

    public static int getSourceX(SlotCounters p0) {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    public static int getStateCode() {
        return 0;
    }

    public static Object getTarget() {
        return null;
    }

    public static MenuList getTarget(Cursor p0) {
        return null;
    }

    public static String getText() {
        return null;
    }

    public static int getThreshold() {
        return 0;
    }

    public static int getTimer(MenuList p0) {
        return 0;
    }

    public static int getTop(MenuList p0) {
        return 0;
    }

    public static LimitedVector getValue(MenuList p0) {
        return null;
    }

    public static int getWidth() {
        return 0;
    }

    public static int getWidth(MenuList p0) {
        return 0;
    }

    public static int getX(Object p0) {
        return 0;
    }

    public static int getY(Object p0) {
        return 0;
    }

    public static boolean hasValue(short p0) {
        return false;
    }

    public static int indexOfText(String p0, String p1) {
        return 0;
    }

    public static String intToString(int p0) {
        return null;
    }

    public static boolean isReady(Element p0) {
        return false;
    }

    public static boolean isSelected(ContextCarrier p0) {
        return false;
    }

    public static boolean isValid(LayoutNode p0) {
        return false;
    }

    public static boolean isVisible(Item2 p0) {
        return false;
    }

    public static void post(Object p0, Object p1, int p2) {
    }

    public static byte readByte(DataInputStream p0) throws IOException {
        return 0;
    }

    public static byte[] readBytes(String p0) {
        return null;
    }

    public static short readCount(DataInputStream p0) throws IOException {
        return 0;
    }

    public static byte[] readFlag(String p0) {
        return null;
    }

    public static byte readNextByte(DataInputStream p0) {
        return 0;
    }

    public static short readShortValue(DataInputStream p0) {
        return 0;
    }

    public static void release(StreamBuffer p0) {
    }

    public static void reportException(Exception p0) {
    }

    public static void reset(MenuList p0) {
    }

    public static void setCalendarTime(Calendar p0, Date p1) {
    }

    public static void setCalendarTime(main.GameCanvas p0, Object p1, int p2) {
    }

    public static void setLimit(Object p0, int p1) {
    }

    public static void sleepFor(long p0) {
    }

    public static int stateFlag() {
        return 0;
    }

    public static byte toByte(Object p0) {
        return 0;
    }

    public static int toShort(Object p0) {
        return 0;
    }

    public static void writeByte(Object p0, Object p1) {
    }

    public static void writeBytes(String p0, byte[] p1) {
    }

    public static void writeFlag(Object p0, LimitedVector p1) {
    }

    public static String xorShortsToString(short[] p0, int p1, int p2, int p3) {
        return null;
    }
}
