package unnamed;

public final class MathUtils {
    public static int abs(int p0) {
        return 0;
    }
}
