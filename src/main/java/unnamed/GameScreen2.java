package unnamed;

public final class GameScreen2 {
    public void copyEntries(LayoutNode[] p0, int[] p1, byte p2) {
    }
}
