/*
 * Mutable integer coordinate holder; the two-argument constructor leaves z at 0.
 */
package unnamed;

public final class Triple {
    public int y;
    public int x;
    public int z;

    public Triple(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Triple(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
