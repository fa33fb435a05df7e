package main;

public final class Cipher {
    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }
}
