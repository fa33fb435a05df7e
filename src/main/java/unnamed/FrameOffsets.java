/*
 * Reads the x offset of a frame held as a Triple; the state getter always returns -1.
 */
package unnamed;

public final class FrameOffsets {
    public static int getOffsetX(Object frame) {
        return ((Triple) frame).x;
    }

    public static int getState() {
        return -1;
    }
}
