package unnamed;

public final class Vectors {
    public static int size(Object p0) {
        return 0;
    }
}
