package unnamed;

public final class GameScreen2 {
    public void copyEntries(LayoutNode[] nodes, int[] offsets, byte offset) {
    }
}
