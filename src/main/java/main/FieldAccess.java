package main;

import java.io.DataOutputStream;
import java.util.Calendar;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import unnamed.GameFont;
import unnamed.Item2;
import unnamed.ScaledGraphics;
import unnamed.Sprite;

public final class FieldAccess {
    public static int abs(int p0) {
        return 0;
    }

    public static StringBuffer append(StringBuffer p0, long p1) {
        return null;
    }

    public static String asString(StringBuffer p0) {
        return null;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int defaultInstance() {
        return 0;
    }

    public static void drawImage(int p0, int p1, ScaledGraphics p2) {
    }

    public static void drawRegion(Item2 p0, ScaledGraphics p1) {
    }

    public static String emptyString() {
        return null;
    }

    public static void flush() {
    }

    public static void flush(DataOutputStream p0) {
    }

    public static Calendar getCalendar() {
        return null;
    }

    public static int getCount() {
        return 0;
    }

    public static int getCount(Sprite p0) {
        return 0;
    }

    public static GameFont getFont() {
        return null;
    }

    public static Image[] getImages() {
        return null;
    }

    public static Object getLabel() {
        return null;
    }

    public static Object getLength(StringBuffer p0, int p1) {
        return null;
    }

    public static int getLimit() {
        return 0;
    }

    public static int getMaxCount() {
        return 0;
    }

    public static int getMode() {
        return 0;
    }

    public static int getOffset() {
        return 0;
    }

    public static Object getSlotIndex() {
        return null;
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

    public static int getTextY() {
        return 0;
    }

    public static int getWidth() {
        return 0;
    }

    public static Graphics graphicsOf(unnamed.Painter p0) {
        return null;
    }

    public static int guardCount() {
        return 0;
    }

    public static boolean isActive() {
        return false;
    }

    public static int isFlagSet() {
        return 0;
    }

    public static int length(String p0) {
        return 0;
    }

    public static void logError(Exception p0) {
    }

    public static GameFont ownFont() {
        return null;
    }

    public static int screenWidth() {
        return 0;
    }

    public static unnamed.Session session() {
        return null;
    }

    public static String substring(String p0, int p1, int p2) {
        return null;
    }

    public static String valueOf(String p0) {
        return null;
    }
}
