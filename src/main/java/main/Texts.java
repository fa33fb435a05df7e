/*
 * Menu-text helpers: a MenuItem's text, decoding through StaticAccessors, an initial value of 0, a
 * check state of -1, and an empty hook.
 */
package main;

import unnamed.MenuItem;

public final class Texts {
    public static void beforeActivate() {
    }

    public static int checkState() {
        return -1;
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static String getText(MenuItem item) {
        return item.text;
    }

    public static int initialValue() {
        return 0;
    }
}
