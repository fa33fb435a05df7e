/*
 * Reports the mirrored setting, which this code holds at true.
 */
package unnamed;

public final class Options {
    public static boolean isMirrored() {
        return true;
    }
}
