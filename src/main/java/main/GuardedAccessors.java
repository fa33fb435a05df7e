package main;

import java.io.DataInputStream;
import unnamed.BitmapFont;
import unnamed.ContextCarrier;
import unnamed.Cursor;
import unnamed.Entry;
import unnamed.Item2;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.Message;
import unnamed.ScaledGraphics;
import unnamed.ScrollingToast;
import unnamed.Sprite;
import unnamed.SpriteSet;
import unnamed.SpriteSheet;
import unnamed.Waveform;
import unnamed.Worm;

public final class GuardedAccessors {
    public static void apply(ContextCarrier p0) {
    }

    public static int cellAt(Object p0) {
        return 0;
    }

    public static unnamed.Session currentSession() {
        return null;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static void drawRegion(int p0, int p1, int p2, int p3) {
    }

    public static void drawSoftkeys(ScaledGraphics p0, SpriteSheet p1, SpriteSheet p2, SpriteSheet p3) {
    }

    public static String empty() {
        return null;
    }

    public static void fillArea(ScaledGraphics p0, int p1, int p2, int p3, int p4) {
    }

    public static void fillRect(ScaledGraphics p0, int p1, int p2, int p3, int p4) {
    }

    public static void fireCommand(SpriteSheet p0) {
    }

    public static Object getActiveCommand() {
        return null;
    }

    public static int getAnchor() {
        return 0;
    }

    public static int getBottomAnchor() {
        return 0;
    }

    public static int getCheckedAt(Message p0) {
        return 0;
    }

    public static int getCount(int p0, int p1) {
        return 0;
    }

    public static Object getCurrent() {
        return null;
    }

    public static int getDefaultByte2() {
        return 0;
    }

    public static Sprite getDefaultHandler() {
        return null;
    }

    public static int getDepth() {
        return 0;
    }

    public static int getFontHeight() {
        return 0;
    }

    public static long getGuardTicks() {
        return 0;
    }

    public static int getHeight() {
        return 0;
    }

    public static int getHeight(Object p0) {
        return 0;
    }

    public static BitmapFont getHighlightFont() {
        return null;
    }

    public static String getHint() {
        return null;
    }

    public static short[] getIndices(SpriteSet p0) {
        return null;
    }

    public static int getItemCount() {
        return 0;
    }

    public static Object getKey(SpriteSheet p0) {
        return null;
    }

    public static int getKind(Object p0) {
        return 0;
    }

    public static String getLabel() {
        return null;
    }

    public static int getLabel5() {
        return 0;
    }

    public static int getLimit() {
        return 0;
    }

    public static int getObjectValue(Entry p0) {
        return 0;
    }

    public static int getOffsetY() {
        return 0;
    }

    public static int getRowHeight() {
        return 0;
    }

    public static LimitedVector getScreen() {
        return null;
    }

    public static Object getScreenHeight() {
        return null;
    }

    public static int getScreenWidth() {
        return 0;
    }

    public static int getSelectedSlot() {
        return 0;
    }

    public static ContextCarrier getSelection() {
        return null;
    }

    public static int getSize() {
        return 0;
    }

    public static Object getSource() {
        return null;
    }

    public static int getState() {
        return 0;
    }

    public static int getState(Cursor p0) {
        return 0;
    }

    public static int getStateCode() {
        return 0;
    }

    public static int getStatus() {
        return 0;
    }

    public static Object getTarget() {
        return null;
    }

    public static int getTick() {
        return 0;
    }

    public static int getTickedAt(Message p0) {
        return 0;
    }

    public static int getWidth() {
        return 0;
    }

    public static short[] getYOffsets(Waveform p0) {
        return null;
    }

    public static int guardLevel() {
        return 0;
    }

    public static void invokeAction(Object p0) {
    }

    public static boolean isActive(LayoutNode p0) {
        return false;
    }

    public static boolean isBlocking(Object p0) {
        return false;
    }

    public static boolean isEligible(LayoutNode p0) {
        return false;
    }

    public static boolean isEnabled(ScrollingToast p0) {
        return false;
    }

    public static boolean isEnabledFlag() {
        return false;
    }

    public static boolean isFlagSet(ContextCarrier p0) {
        return false;
    }

    public static int leftOf(Worm p0) {
        return 0;
    }

    public static int length(String p0) {
        return 0;
    }

    public static int max(int p0, int p1) {
        return 0;
    }

    public static void mixValues(int p0, int p1) {
    }

    public static int nextValue() {
        return 0;
    }

    public static String ownName() {
        return null;
    }

    public static int readLength(DataInputStream p0) {
        return 0;
    }

    public static void remove(LimitedVector p0, int p1) {
    }

    public static void reset() {
    }

    public static void resetCommands() {
    }

    public static void send(unnamed.Session p0, Object p1) {
    }

    public static void setLimit(Item2 p0) {
    }

    public static void setRange(Object p0) {
    }

    public static String substring(String p0, int p1, int p2) {
        return null;
    }

    public static String[] wrapText(Object p0, String p1, int p2) {
        return null;
    }

    public static void writeEntry(Object p0) {
    }
}
