/*
 * Its static setup call takes a bitmap and a width, does nothing with them and returns nothing.
 */
package unnamed;

public final class BitmapSetup {
    public static void createInstance(Bitmap bitmap, int width) {
    }
}
