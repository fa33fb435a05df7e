package main;

public final class Counter {
    public static int getCenterX() {
        // Integer halving: a width of 241 gives 120.
        return Device.getScreenWidth() / 2;
    }

    public static int getStateCode() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static String getItem(short[] table, int offset, int length, int key) {
        // Forwards every argument unchanged to StaticAccessors.decode.
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    // The status banner's text when it is closed: none.
    public static String getLabel() {
        return "";
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static int getSize() {
        return -1;
    }

    // True once MenuBackground.tick() has turned the banner into its one-line form.
    public static boolean isEnabled() {
        return unnamed.MenuBackground.oneLine;
    }
}
