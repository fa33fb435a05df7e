package unnamed;

public final class ColorTarget {
    public void fillAll(short[] p0) {
    }

    public void fillFrame(short[] p0, byte p1, int p2, short p3) {
    }
}
