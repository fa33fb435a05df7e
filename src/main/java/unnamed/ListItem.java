/*
 * Holds one public static int, cursor, shared across the program.
 */
package unnamed;

public final class ListItem {
    public static int cursor;
}
