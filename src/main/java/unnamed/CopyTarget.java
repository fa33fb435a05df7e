/*
 * Copying entries takes nodes, offsets and a byte, and changes none of them.
 */
package unnamed;

public final class CopyTarget {
    public void copyEntries(LayoutNode[] nodes, int[] offsets, byte offset) {
    }
}
