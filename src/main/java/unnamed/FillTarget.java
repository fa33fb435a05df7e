/*
 * Filling takes nodes, a transform and an alpha byte, and leaves them all unchanged.
 */
package unnamed;

public final class FillTarget {
    public void fill(LayoutNode[] nodes, int[] transform, byte alpha) {
    }
}
