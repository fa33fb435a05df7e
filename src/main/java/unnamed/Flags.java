/*
 * One shared static switch, false until some code sets it.
 */
package unnamed;

public final class Flags {
    public static boolean active;
}
