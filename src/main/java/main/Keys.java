package main;

public final class Keys {
    public static Object toKey(short p0) {
        return null;
    }
}
