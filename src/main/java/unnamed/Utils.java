/*
 * Static pass-throughs: abs, append, fixed-point sin and cos through Util, string decoding through
 * StaticAccessors, a constant -1, a sprite's target and a scaled translate.
 */
package unnamed;

public final class Utils {
    public static int abs(int value) {
        return Math.abs(value);
    }

    public static StringBuffer append(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    public static int cos(int degrees) {
        return Util.cos(degrees);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static int guardValue() {
        return -1;
    }

    public static int sin(int degrees) {
        return Util.sin(degrees);
    }

    public static Object targetOf(Object sprite) {
        // The argument must be a Sprite; the cast fails for anything else.
        return ((Sprite) sprite).target;
    }

    public static void translate(ScaledGraphics g, int x, int y) {
        g.translateScaled(x, y);
    }
}
