package unnamed;

public final class Effect {
    public Effect(int p0, int p1, int p2, int p3, int p4, int p5) {
    }
}
