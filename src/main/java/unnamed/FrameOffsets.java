package unnamed;

public final class FrameOffsets {
    public static int getOffsetX(Object p0) {
        return 0;
    }

    public static int getState() {
        return 0;
    }
}
