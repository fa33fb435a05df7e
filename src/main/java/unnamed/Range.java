package unnamed;

/**
 * A point of a projectile's trail and its age in updates.
 */
public final class Range {
    public final int x;
    public final int y;

    public Range(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Counts updates since the point was made; a new point starts at 0.
     */
    public int age;
}
