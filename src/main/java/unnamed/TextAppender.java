package unnamed;

public final class TextAppender {
    public static StringBuffer append(StringBuffer p0, String p1) {
        return null;
    }
}
