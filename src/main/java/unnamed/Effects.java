package unnamed;

public final class Effects {
    public static void drawBand(int p0, int p1) {
    }

    public static void render(Painter p0) {
    }
}
