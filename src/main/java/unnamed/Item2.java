package unnamed;

public final class Item2 {
    public Item2(Object p0, PagedLayout p1, int p2, Object p3) {
    }

    public int phase;

    public int totalRows;

    public boolean visible;
}
