/*
 * Two shared static ints, tick and constG, kept for other code to read and write.
 */
package unnamed;

public final class PageTicker {
    public static int tick;

    public static int constG;
}
