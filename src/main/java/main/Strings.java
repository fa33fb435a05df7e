package main;

import unnamed.LineList;
import unnamed.LocalizedText;
import unnamed.MenuItem;

public final class Strings {
    public static void add(LineList p0, String p1) {
    }

    public static int checkState() {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static String decodeString(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object errorTitle() {
        return null;
    }

    public static LocalizedText firstFont() {
        return null;
    }

    public static int getState() {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static int indexOf(String p0, char p1) {
        return 0;
    }

    public static boolean isSelected(MenuItem p0) {
        return false;
    }

    public static int modeValue() {
        return 0;
    }

    public static boolean outlineDisabled() {
        return false;
    }

    public static LocalizedText secondFont() {
        return null;
    }

    public static boolean stringEquals(String p0, String p1) {
        return false;
    }
}
