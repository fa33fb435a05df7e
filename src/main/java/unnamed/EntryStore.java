/*
 * Storing takes nodes, a transform and an alpha byte, and changes none of them.
 */
package unnamed;

public final class EntryStore {
    public void store(LayoutNode[] nodes, int[] transform, byte alpha) {
    }
}
