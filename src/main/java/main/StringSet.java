package main;

public final class StringSet {
    public static Object getHeader(StringBuffer p0) {
        return null;
    }
}
