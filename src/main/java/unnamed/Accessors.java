package unnamed;

import java.util.Vector;

public final class Accessors {
    public static StringBuffer append(StringBuffer p0, Object p1) {
        return null;
    }

    public static Object asString(StringBuilder p0) {
        return null;
    }

    public static short decode(short[] p0, int p1, int p2, int p3) {
        return 0;
    }

    public static int getCount(LayoutNode p0) {
        return 0;
    }

    public static Object getItem(Vector p0, int p1) {
        return null;
    }

    public static int getX(Object p0) {
        return 0;
    }

    public static int getY(Object p0) {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static boolean isReady(AnimatedSprite7 p0) {
        return false;
    }

    public static Object[] linesOf(Chunk p0) {
        return null;
    }

    public static int margin() {
        return 0;
    }

    public static short nameOf(Object p0) {
        return 0;
    }

    public static int offsetOf(Object p0) {
        return 0;
    }

    public static void print(StringBuffer p0, String p1) {
    }

    public static byte[] readIndex(Waveform p0) {
        return null;
    }

    public static Object separator() {
        return null;
    }

    public static int stateOf(AnimatedSprite7 p0) {
        return 0;
    }

    public static String textOf(Object p0) {
        return null;
    }

    public static String toText(int p0) {
        return null;
    }

    public static int topOffsetOf(Chunk p0) {
        return 0;
    }

    public static int xOf(AnimatedSprite7 p0) {
        return 0;
    }

    public static int[] xOffsetsOf(AnimatedSprite7 p0) {
        return null;
    }

    public static int yOf(AnimatedSprite7 p0) {
        return 0;
    }
}
