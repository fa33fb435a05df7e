package unnamed;

public final class ObjectSize {
    public static int objectHeight(Object p0) {
        return 0;
    }
}
