package unnamed;

public final class XORUtil {
    public static String xorShortsToString(short[] p0, int p1, int p2, int p3) {
        return null;
    }
}
