/*
 * Two shared label strings, each null until something assigns it.
 */
package unnamed;

public final class Labels {
    public static String primaryLabel;

    public static String secondaryLabel;
}
