/*
 * Small platform helpers: text compare and trim, the screen centre, key states, console logging
 * and decoding forwarded to StaticAccessors. The remaining accessors return fixed values.
 */
package main;

import unnamed.LocalizedText;

public final class Platform {
    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static boolean equalsText(Object value, String text) {
        // Comparing from text means a null value gives false, while a null text throws
        // NullPointerException.
        return text.equals(value);
    }

    public static LocalizedText font() {
        return LocalizedText.font1;
    }

    public static int getCenterX() {
        // The width comes from Device and the height in getCenterY from ScreenLayout; a 240 by 320
        // screen gives (120, 160).
        return Device.getScreenWidth() / 2;
    }

    public static int getCenterY() {
        return unnamed.ScreenLayout.getScreenHeight() / 2;
    }

    public static boolean[] getKeys() {
        return Controls.getKeyStates();
    }

    public static int getVariant() {
        return -1;
    }

    public static boolean isReady() {
        return false;
    }

    public static void log(Object title, Object message) {
        // String concatenation prints a null title or message as "null".
        System.out.println(title + " " + message);
    }

    public static int state() {
        return -1;
    }

    public static Object trim(String text) {
        // trim removes leading and trailing characters at or below a space; a string with nothing
        // to trim comes back as it is.
        return text.trim();
    }
}
