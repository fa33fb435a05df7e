package unnamed;

public final class CountFormatter {
    public static int scoreOf(int p0, int p1, int p2, int p3) {
        return 0;
    }
}
