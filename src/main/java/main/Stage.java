/*
 * Keeps two shared vectors, names and entries, which it hands out by reference. It also returns
 * fixed pause and guard values, the device screen width, and a StringBuffer's text.
 */
package main;

import java.util.Vector;

public final class Stage {
    /** The names of the layers in play, and their entries. */
    private static final Vector names = new Vector();
    private static final Vector entries = new Vector();

    public static Object asString(StringBuffer buffer) {
        return buffer.toString();
    }

    public static Object entries() {
        return entries;
    }

    public static int guardValue() {
        return 1;
    }

    public static boolean isPaused() {
        return false;
    }

    public static Object names() {
        return names;
    }

    public static int screenWidth() {
        return Device.getScreenWidth();
    }
}
