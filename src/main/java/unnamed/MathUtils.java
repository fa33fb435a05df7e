/*
 * Absolute value of an int; negating Integer.MIN_VALUE overflows, so it comes back unchanged and
 * negative.
 */
package unnamed;

public final class MathUtils {
    public static int abs(int value) {
        return value < 0 ? -value : value;
    }
}
