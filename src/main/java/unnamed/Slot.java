/*
 * Holds the shared selected index and shows a new PagedLayout, calling onShow before
 * onLayoutChildren.
 */
package unnamed;

public final class Slot {
    public static void refresh() {
    }

    /** Shows the level grid. */
    public static void start() {
        PagedLayout grid = new PagedLayout();
        grid.onShow();
        grid.onLayoutChildren();
    }

    public static int selected;
}
