package main;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import javax.microedition.lcdui.Image;
import unnamed.AnimationType;
import unnamed.BitmapFont;
import unnamed.CodeTables;
import unnamed.ContextCarrier;
import unnamed.Cursor;
import unnamed.Element;
import unnamed.Entry;
import unnamed.GameFont;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.Listener;
import unnamed.MenuList;
import unnamed.PopupFrame;
import unnamed.ScaledGraphics;
import unnamed.Sequencer;
import unnamed.SpriteSheet;
import unnamed.StreamBuffer;
import unnamed.Transport;
import unnamed.Worm;

public abstract class Accessors extends unnamed.GameCanvas {
    public static void addMessage(MenuList p0, String p1, int p2, LayoutNode p3, boolean p4) {
    }

    public static StringBuffer append(StringBuffer p0, int p1) {
        return null;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static void drawItem(SpriteSheet p0, ScaledGraphics p1) {
    }

    public static void drawString(BitmapFont p0, ScaledGraphics p1, String p2, int p3, int p4, int p5) {
    }

    public static void drawText(GameFont p0, ScaledGraphics p1, String p2, int p3, int p4, int p5) {
    }

    public static void drawText(GameFont p0, unnamed.Painter p1, String p2, int p3, int p4, int p5, Object p6) {
    }

    public static void finish() {
    }

    public static void flushBuffer(int p0, Object p1) {
    }

    public static Object get(Object p0, Object p1) {
        return null;
    }

    public static Object getBufferData(StreamBuffer p0) {
        return null;
    }

    public static int getCount() {
        return 0;
    }

    public static int getCount(Entry p0) {
        return 0;
    }

    public static int getCount(Sequencer p0) {
        return 0;
    }

    public static int getCountOrZero() {
        return 0;
    }

    public static ContextCarrier getCurrent() {
        return null;
    }

    public static Object getCurrentInstance() {
        return null;
    }

    public static int getCursorX(PopupFrame p0) {
        return 0;
    }

    public static int getDefaultCount2() {
        return 0;
    }

    public static String getDescription() {
        return null;
    }

    public static int getFlags() {
        return 0;
    }

    public static Object getFont() {
        return null;
    }

    public static int getHashKey() {
        return 0;
    }

    public static Image getImage() {
        return null;
    }

    public static AnimationType[] getItems() {
        return null;
    }

    public static void getLabel(String p0) {
    }

    public static String[] getLabels(PopupFrame p0) {
        return null;
    }

    public static int getLeft(Element p0) {
        return 0;
    }

    public static int getLimit() {
        return 0;
    }

    public static int getLimit2() {
        return 0;
    }

    public static Object getList() {
        return null;
    }

    public static int getMaxCount() {
        return 0;
    }

    public static int getMaxValue() {
        return 0;
    }

    public static int getModified(Cursor p0) {
        return 0;
    }

    public static String getName() {
        return null;
    }

    public static int getObjectValue() {
        return 0;
    }

    public static int getPanelWidth(PopupFrame p0) {
        return 0;
    }

    public static int getPending() {
        return 0;
    }

    public static int getScale() {
        return 0;
    }

    public static int getScreenHeight() {
        return 0;
    }

    public static int getStateCode() {
        return 0;
    }

    public static int getStatus() {
        return 0;
    }

    public static Object getTable() {
        return null;
    }

    public static Object getTarget(Object p0) {
        return null;
    }

    public static Object getTitle5() {
        return null;
    }

    public static Object getValue(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int[] getValues() {
        return null;
    }

    public static int getWidth(Element p0) {
        return 0;
    }

    public static void init(int p0) {
    }

    public static void initialize(int p0) {
    }

    public static boolean isActive(Element p0) {
        return false;
    }

    public static boolean isHighlighted(PopupFrame p0) {
        return false;
    }

    public static boolean isReady(Cursor p0, Object p1) {
        return false;
    }

    public static boolean isValid(Object p0) {
        return false;
    }

    public static int level() {
        return 0;
    }

    public static void log(Object p0, Object p1) {
    }

    public static String longToString(long p0) {
        return null;
    }

    public static Object lookup(ContextCarrier p0) {
        return null;
    }

    public static int lookup(ContextCarrier p0, Object p1) {
        return 0;
    }

    public static int nextInt(Random p0) {
        return 0;
    }

    public static DataInputStream openStream(StreamBuffer p0) {
        return null;
    }

    public static InputStream openStream(StreamBuffer p0, String p1) {
        return null;
    }

    public static Object readIndexOrZero(ByteArrayOutputStream p0) {
        return null;
    }

    public static void readTitleOrNull(DataInputStream p0) throws IOException {
    }

    public static Object readValue(StreamBuffer p0) {
        return null;
    }

    public static void refresh() {
    }

    public static void release(Listener p0) {
    }

    public static void removeElement(Object p0, CodeTables p1) {
    }

    public static void removeElementAt(LimitedVector p0, int p1) {
    }

    public static void select(LimitedVector p0) {
    }

    public static Image selectedSlotImage() {
        return null;
    }

    public static void send(Transport p0, StreamBuffer p1) {
    }

    public static void setCapacity(int p0) {
    }

    public static void setDrawPos(ContextCarrier p0, ScaledGraphics p1, Object p2, int p3, int p4, int p5) {
    }

    public static void setLimit(int p0) {
    }

    public static Image slotImage() {
        return null;
    }

    public static void stop() {
    }

    public static int stringWidth(Object p0, String p1) {
        return 0;
    }

    public static Object textColor() {
        return null;
    }

    public static int topOf(Worm p0) {
        return 0;
    }

    public static byte typeOf(StreamBuffer p0) {
        return 0;
    }

    public static void validateIndex(int p0) {
    }

    public static String valueOf(long p0) {
        return null;
    }

    public static void writeByte(DataOutputStream p0, byte p1) {
    }

    public static Object currentScreen;

    public static boolean released;
}
