package unnamed;

/**
 * An effect placed in the world: the animation kind and its position. Loops, duration and
 * direction are given by the caller; the animation plays its own.
 */
public final class Effect {
    public final int kind;
    public final int x;
    public final int y;

    /**
     * Only kind and position are stored; the last three arguments are dropped.
     */
    public Effect(int kind, int x, int y, int loops, int duration, int direction) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }
}
