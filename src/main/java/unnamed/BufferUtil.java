package unnamed;

public final class BufferUtil {
    public static StringBuffer append(StringBuffer p0, Object p1) {
        return null;
    }
}
