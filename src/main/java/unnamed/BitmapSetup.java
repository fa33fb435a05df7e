package unnamed;

public final class BitmapSetup {
    public static void createInstance(Bitmap p0, int p1) {
    }
}
