/*
 * Shows one selectable grid item per label from BinaryValues.levelLabels(), centred on screen in
 * two or three columns, and starts a level when one is dispatched. onLayoutChildren builds and
 * positions items, giving each the id 100 plus its index; computeScroll moves and clamps
 * selectedIndex from key flags; onMeasurePages blinks the selection until Platform is ready and
 * afterwards passes visible items to choose. items and selectedIndex are shared by all of these,
 * so onLayoutChildren must run before paint, onMeasurePages or computeScroll, which all read
 * items.length.
 */
package unnamed;

import main.Accessors;
import main.BinaryValues;
import main.FieldAccess;
import main.GuardedAccessors;
import main.Platform;

public final class PagedLayout extends BaseScreen implements Listener {
	GridItem focused;
    /**
     * Passed to StaticAccessors.decode with 0, 15 and 2132 to build the text flushed when key 8 is
     * handled.
     */
    private static final short[] encodedText = { 2169, 2169,
            2169, 2169, 2169, 2169, 2169, 2169, 2169, 2169, 2169, 2082, 2107, 2158, 2164 };
    /**
     * Index into items in row-major order, so its column is selectedIndex % slotCount and its row
     * is selectedIndex / slotCount.
     */
    private int selectedIndex = 0;
    private GridItem[] items;
    private int totalRows;
	private int slotCount;
	private int gap;
	private GridItem item;
	private int itemWidth;
	private int itemHeight;

	public PagedLayout() {
        ListItem.cursor = (byte)(GuardedAccessors.nextValue() % 9);

        if (ListItem.cursor == 5 || BinaryValues.getMode() == 6)
            ListItem.cursor = 4;

        GuardedAccessors.mixValues(-1, -1);

        // Starts at 100, the same value onMeasurePages wraps it back to.
        PageTicker.tick = 100;
        PageTicker.constG = 200;
    }

	@Override
    public final void dispatch(int id, Object payload) {
        // Id 99 belongs to the extra item made when Platform is not ready and keeps the current
        // selection; grid items pick their own slot, so id 103 selects slot 3.
        if (id == 99) {
            Slot.selected = selectedIndex;
            GuardedAccessors.saveLevel(Accessors.getCurrent());
            BinaryValues.startLevel(Accessors.getCurrent());
        } else {
            Slot.selected = id - 100;

            GuardedAccessors.saveLevel(Accessors.getCurrent());
            BinaryValues.startLevel(Accessors.getCurrent());
        }
    }

	@Override
    public final void paint(ScaledGraphics g) {
        // Clearing comes first so items draw onto a fresh screen, and super.paint draws last, on
        // top.
        BinaryValues.clearScreen(g);

        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                FieldAccess.drawItem(items[i], g);
            }
        }

        super.paint(g);
    }

	@Override
    public final void onLayoutChildren() {
        BinaryValues.runSequence();

        super.onLayoutChildren();

        items = new GridItem[BinaryValues.levelLabels().length];

        for (int i = 0; i < items.length; i++) {
            // Ids start at 100 so dispatch can tell them from the extra item's 99.
            items[i] = new GridItem(BinaryValues.levelLabels()[i], this, i + 100, null);
        }

        selectedIndex = StaticAccessors.getInitialIndex();
        gap = 4+1;
        itemWidth = 76;
        itemHeight = GuardedAccessors.getRowHeight();

        // Select column count
        this.slotCount = 2;
        // Three columns are used only when the screen width exceeds three slot widths including the gap,
        // (76 + 5) * 3 = 243; otherwise two.
        if (BinaryValues.screenWidth() > (this.itemWidth + this.gap) * 3) {
            this.slotCount = 3;
        }

        // Total rows
        this.totalRows = items.length / this.slotCount + (items.length % this.slotCount == 0 ? 0 : 1);

        // Layout items
        for (int i = 0; i < items.length; i+= 1) {
            if (items[i] != null) {
                // With centre x 120 and three columns the grid is 243 wide, so the left edge is
                // 120 - 121 = -1 and item 4 (column 1) sits at -1 + 81 = 80.
                items[i].x = Platform.getCenterX() - ((slotCount * (itemWidth + gap)) / 2) + ((i % this.slotCount) * (itemWidth + gap));
                // Seven items in three columns give 2 + 1 = 3 rows, so the grid starts half of 3 *
                // (itemHeight + 5) above the centre.
                items[i].y = Platform.getCenterY() - ((totalRows * (itemHeight + gap)) / 2) + ((i / this.slotCount) * (itemHeight + gap));
            }
        }

        // This item is not stored in items, so the loop in paint does not draw it.
        if (!Platform.isReady()) {
            item = new GridItem(FieldAccess.getLabel(), this, 99, null);
            focused = item;
        }
    }

	@Override
    public final void onMeasurePages() {
        int next = GuardedAccessors.getItemCount() + 1;
        PageTicker.tick = next;

        // The value wraps back to 100 once it goes beyond 100 plus three times the screen width.
        if (next > 100 + (3 * BinaryValues.screenWidth())) {
            PageTicker.tick = 100;
        }

        for (int i = 0; i < items.length; i++) {
            if (!Platform.isReady()) {
                // Blink the selected item, hide the others
                if (i == selectedIndex) {
                    // The selected item shows for 4 of every 10 frames, giving a blink.
                    if ((FieldAccess.frameCount()) % 10 < 4)
                        items[i].visible = true;
                    else
                        items[i].visible = false;
                } else {
                    items[i].visible = false;
                }
            } else if (items[i] != null && StaticAccessors.isVisible(items[i])) {
                GuardedAccessors.choose(items[i]);
            }
        }
    }

	@Override
    public final void computeScroll() {
        super.computeScroll();

        // Column and row come from the position before the key is handled, so with three columns
        // index 5 is column 2 and key 6 leaves it there.
        int column = selectedIndex % slotCount;
        int row = selectedIndex / slotCount;

        // Move the selection with the direction keys
        if (Platform.getKeys()[4]) {
            if (column > 0) {
                selectedIndex -= 1;
            }

            // The else-if chain handles at most one direction key per call, and clearing its flag
            // stops it repeating next call.
            Platform.getKeys()[4] = false; // So we don't process again
        } else if (Platform.getKeys()[6]) {
            if (column < slotCount - 1) {
                selectedIndex += 1;
            }

            Platform.getKeys()[6] = false;
        } else if (Platform.getKeys()[2]) {
            if (row > 0) {
                selectedIndex -= slotCount;
            }

            Platform.getKeys()[2] = false;
        } else if (Platform.getKeys()[8]) {
            Accessors.flushBuffer(GuardedAccessors.getLimit(), BinaryValues.asString(FieldAccess.appendNumber(
                    new StringBuffer(StaticAccessors.decode(encodedText, 0, 15, 2132)), selectedIndex)));

            if (row < totalRows - 1) {
                selectedIndex += slotCount;
            }

            Platform.getKeys()[8] = false;
        }

        selectedIndex = selectedIndex >= 0 ? selectedIndex : 0;
        // Moving down can pass the last item: seven items in three columns, index 5 plus 3 gives
        // 8, clamped here to 6.
        selectedIndex = selectedIndex < items.length ? selectedIndex : items.length - 1;

        // Activate the selected item; an empty list has none
        if (Platform.getKeys()[5]) {
            if (selectedIndex >= 0)
                GuardedAccessors.choose(items[selectedIndex]);
            Platform.getKeys()[5] = false;
        }

        GuardedAccessors.reset();
    }
}
