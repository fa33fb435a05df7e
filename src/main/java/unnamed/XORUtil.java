/*
 * Forwards its arguments unchanged to StaticAccessors.decode and returns that string.
 */
package unnamed;

public final class XORUtil {
    public static String xorShortsToString(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }
}
