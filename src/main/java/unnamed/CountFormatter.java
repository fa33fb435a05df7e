package unnamed;

public final class CountFormatter {
    // The area the worm's box covers
    public static int scoreOf(int left, int top, int size, int height) {
        // left and top are not used; for example, 8 by 16 gives 128.
        return size * height;
    }
}
