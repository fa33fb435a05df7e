package unnamed;

/** One entry of the level grid: a label at (x, y) that tells its listener when chosen. */
public final class GridItem {
    public final Object label;
    public final Listener listener;
    public final int id;
    public final Object payload;

    /**
     * The listener parameter is typed PagedLayout, so only that kind of Listener can be handed in
     * here.
     */
    public GridItem(Object label, PagedLayout listener, int id, Object payload) {
        this.label = label;
        this.listener = listener;
        this.id = id;
        this.payload = payload;
    }

    public int x;

    public int y;

    public boolean visible;
}
