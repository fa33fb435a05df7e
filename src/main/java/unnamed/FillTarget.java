package unnamed;

public final class FillTarget {
    public void fill(LayoutNode[] p0, int[] p1, byte p2) {
    }
}
