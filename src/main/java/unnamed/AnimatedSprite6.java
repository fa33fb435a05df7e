package unnamed;

public class AnimatedSprite6 {
    public AnimatedSprite6(int p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public void dispatchThree(Painter p0) {
    }

    public void tick() {
    }

    public int animationFrame;
}
