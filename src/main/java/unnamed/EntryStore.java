package unnamed;

public final class EntryStore {
    public void store(LayoutNode[] p0, int[] p1, byte p2) {
    }
}
