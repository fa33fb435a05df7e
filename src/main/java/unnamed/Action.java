package unnamed;

/**
 * An effect shown at a point that its owner may move; born is the frame it started on.
 */
public final class Action {
    public final int kind;
    public final int born;

    public Action(int kind, int x, int y, int layer, int loops, int life) {
        // x and y stay writable so the owner can move the effect; kind and born are fixed.
        this.kind = kind;
        this.x = x;
        this.y = y;
        // The frame current at construction; an effect's age is Engine.getFrame() minus born.
        this.born = main.Engine.getFrame();
    }

    /**
     * Starts at 0 unless set.
     */
    public int flip;

    public int x;

    public int y;
}
