package main;

public final class NumberText {
    public static StringBuffer append(StringBuffer p0, int p1) {
        return null;
    }

    public static int state() {
        return 0;
    }
}
