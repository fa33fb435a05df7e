/*
 * Two shared static slots, items and options, typed only as Object.
 */
package unnamed;

public final class Menu {
    public static Object items;

    public static Object options;
}
