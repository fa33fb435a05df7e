/*
 * String and menu helpers. Two decode methods both forward to StaticAccessors.decode. Others
 * append a line to a LineList, return the two LocalizedText fonts, read a menu item's marked flag
 * and run JDK string lookups. Several state readings return fixed values: -1, or false for
 * outlineDisabled.
 */
package main;

import unnamed.LineList;
import unnamed.LocalizedText;
import unnamed.MenuItem;
import unnamed.StaticAccessors;

public final class Strings {
    public static void add(LineList list, String line) {
        list.addElement(line);
    }

    public static int checkState() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static Object errorTitle() {
        // Returns LocalizedText's fully qualified class name, package prefix included.
        return LocalizedText.class.getName();
    }

    public static LocalizedText firstFont() {
        return LocalizedText.font1;
    }

    public static int getState() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    /**
     * Gives -1 when c does not occur in text.
     */
    public static int indexOf(String text, char c) {
        return text.indexOf(c);
    }

    public static boolean isSelected(MenuItem item) {
        return item.marked;
    }

    public static int modeValue() {
        return -1;
    }

    public static boolean outlineDisabled() {
        return false;
    }

    public static LocalizedText secondFont() {
        return LocalizedText.font2;
    }

    public static boolean stringEquals(String text, String other) {
        return text.equals(other);
    }
}
