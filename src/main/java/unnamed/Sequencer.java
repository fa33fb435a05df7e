/*
 * Holds mutable sequencing state: mode starts at -1, pending is seeded and base is random. reset
 * overwrites mode, pending, level and score only for a positive mode. tick places marker 60 using
 * two counts read from this object.
 */
package unnamed;

public final class Sequencer {
    public int mode;
    public int counter;
    public int limit;
    public int base;
    public int delay;
    public int index;
    public int length;
    public short shortValue;
    public int cursor;
    public int width;
    public int height;
    public int level;
    public int score;
    public int position;
    int[] pending;
    int phase;

    public Sequencer() {
        new MenuList();
        this.mode = -1;
        this.level = 0;
        this.score = 0;
        // Slot 0 keeps the array default of 0, so the seeded pattern is 0, 1, 2, 1.
        this.pending = new int[4];
        this.pending[1] = 1;
        this.pending[2] = 2;
        this.pending[3] = 1;
        this.base = main.GuardedAccessors.random(0, 3);
    }

    public final void tick() {
        int x = main.Lookup.getCount(this);
        int y = main.Accessors.getCount(this);
        // alternates the vertical offset by one step
        int offset;
        // Offset is 1 when the last digit of the frame tick is 6 to 9, and 0 otherwise.
        if (main.Accessors.frameTick() % 10 > 5) {
            offset = 1;
        } else {
            offset = 0;
        }
        // Example: y = 10 at frame tick 17 gives offset 1 and row 14; at tick 13 the row is 13.
        main.GuardedAccessors.setMarker(60, x, offset + (y + 3), 1);
    }

    public final void reset(int newMode, int[] pendingData, int preservedLevel, int preservedScore) {

        // Zero or negative modes leave every field unchanged.
        if (newMode <= 0) {
            return;
        }

        this.mode = newMode;
        // The caller's array is stored by reference.
        this.pending = pendingData;
        this.level = preservedLevel;
        this.score = preservedScore;
    }

}
