package main;

import unnamed.SoftButton;
import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Graphics;
import unnamed.AnimationType;
import unnamed.ContextCarrier;
import unnamed.Cursor;
import unnamed.GameFont;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.MenuList;
import unnamed.Message;
import unnamed.ScaledGraphics;
import unnamed.ScrollingToast;
import unnamed.Sprite;
import unnamed.Surface;

public final class BinaryValues {
    public static void applyTo(ScaledGraphics p0, Object p1, int p2, int p3, int p4, int p5) {
    }

    public static Object asString(Object p0) {
        return null;
    }

    public static String bufferToString(StringBuffer p0) {
        return null;
    }

    public static void clear(LimitedVector p0) {
    }

    public static void dismissScreen() {
    }

    public static Object getActiveList() {
        return null;
    }

    public static int getCameraY() {
        return 0;
    }

    public static int getCount() {
        return 0;
    }

    public static SoftButton getCount(ScrollingToast p0) {
        return null;
    }

    public static String getDescription(Object p0) {
        return null;
    }

    public static int getDrawFlag() {
        return 0;
    }

    public static int getFlagCount() {
        return 0;
    }

    public static Object getFocus() {
        return null;
    }

    public static GameFont getFont() {
        return null;
    }

    public static Graphics getGraphics(ScaledGraphics p0) {
        return null;
    }

    public static int getHeight(MenuList p0) {
        return 0;
    }

    public static Object[] getItem(AnimationType p0) {
        return null;
    }

    public static int getItem(DataInputStream p0) throws IOException {
        return 0;
    }

    public static Sprite getItem(int p0) {
        return null;
    }

    public static Object[] getItemAt() {
        return null;
    }

    public static int getLabel3() {
        return 0;
    }

    public static int getLabel4() {
        return 0;
    }

    public static int getLength(Message p0) {
        return 0;
    }

    public static long getLimit() {
        return 0;
    }

    public static int getMaxRetries() {
        return 0;
    }

    public static SoftButton getMiddleButton(ScrollingToast p0) {
        return null;
    }

    public static Object getMidlet() {
        return null;
    }

    public static int getMode() {
        return 0;
    }

    public static Object getName(Message p0) {
        return null;
    }

    public static int getOffsetX() {
        return 0;
    }

    public static int getOffsetY(Object p0) {
        return 0;
    }

    public static int getScale() {
        return 0;
    }

    public static int getScreenWidth() {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    public static int getStatus() {
        return 0;
    }

    public static int getSuffix() {
        return 0;
    }

    public static String getText(String p0) {
        return null;
    }

    public static long getTime() {
        return 0;
    }

    public static String[] getTitle(Object p0, String p1, int p2) {
        return null;
    }

    public static Graphics graphicsOf(Surface p0) {
        return null;
    }

    public static int guardOffset() {
        return 0;
    }

    public static int hashKey() {
        return 0;
    }

    public static boolean isBusy(Cursor p0) {
        return false;
    }

    public static boolean matches(LayoutNode p0, LayoutNode p1) {
        return false;
    }

    public static boolean matches(String[] p0, String p1) {
        return false;
    }

    public static void prepare() {
    }

    public static void runSequence() {
    }

    public static void setOffset(ScaledGraphics p0) {
    }

    public static void setValue(ContextCarrier p0) {
    }

    public static int status() {
        return 0;
    }

    public static String stringValue(String p0) {
        return null;
    }

    public static Object toBytes(String p0) {
        return null;
    }

    public static String toString(StringBuffer p0) {
        return null;
    }

    public static String[] wrapText(GameFont p0, String p1, int p2) {
        return null;
    }
}
