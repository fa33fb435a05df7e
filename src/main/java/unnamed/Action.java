package unnamed;

public final class Action {
    public Action(int p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public int flip;

    public int x;

    public int y;
}
