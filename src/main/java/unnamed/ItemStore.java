package unnamed;

public final class ItemStore {
    // Per body state: where its picture starts on the sheet (x, y), its frame count, its width
    // and its height.
    private static final int[][] FRAME_SIZES = { { 0, 0, 1, 0, 0 }, { 0, 16, 1, 24, 24 },
            { 24, 16, 1, 48, 48 } };

    public static StringBuffer append(StringBuffer buffer, Object value) {
        return buffer.append(value);
    }

    public static int countOf(ProductionUnit unit) {
        return unit.count;
    }

    /**
     * Returns the shared array itself, so a caller's change alters the table for everyone.
     */
    public static int[][] frameSizes() {
        return FRAME_SIZES;
    }

    public static Object labelOf(ProductionUnit unit) {
        return unit.label;
    }

    /** The unit a sprite stands for, or null. */
    public static Object lookup(Object sprite) {
        // A non-null argument must be a Sprite, or the cast throws.
        return sprite == null ? null : ((Sprite) sprite).target;
    }

    /** The time of the unit's current tick. */
    public static long timeOf(ProductionUnit unit) {
        return unit.tickTime;
    }
}
