package unnamed;

/**
 * A worm moved by the server's commands: its box (left, top, size, height), the cell it heads
 * for, or the bonus cell (bonus, bottom), the ticks before it moves (moveDelay), and its path.
 */
public final class Worm {
    public int left;
    public int top;
    public int size;
    public int height;
    public Sprite[] path;
    public int[] speeds;
    public byte pathLength;
    public byte direction;

    /**
     * The arrays are kept as given, not copied; pathLength and direction are bytes, so they stay
     * within -128 to 127.
     */
    public void setPath(Sprite[] path, int[] speeds, byte pathLength, byte direction) {
        this.path = path;
        this.speeds = speeds;
        this.pathLength = pathLength;
        this.direction = direction;
    }

    public short bonus;

    public short bottom;

    public int cellX;

    public int cellY;

    public int moveDelay;
}
