/*
 * Holds one shared static int counter, which starts at zero.
 */
package unnamed;

public final class RenderState {
    public static int counter;
}
