package unnamed;

public final class Worm {
    public void setPath(Sprite[] p0, int[] p1, byte p2, byte p3) {
    }

    public short bonus;

    public short bottom;

    public int cellX;

    public int cellY;

    public int delay2;
}
