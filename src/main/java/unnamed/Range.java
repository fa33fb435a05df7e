package unnamed;

public final class Range {
    public Range(int p0, int p1) {
    }

    public int offset;
}
