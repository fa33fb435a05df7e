package main;

import java.util.Random;
import unnamed.BaseScreen;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.SpriteSheet;
import unnamed.Worm;

public final class BufferAccessors {
    public static StringBuilder append(StringBuilder p0, String p1) {
        return null;
    }

    public static String bufferToString(StringBuffer p0) {
        return null;
    }

    public static int cameraY() {
        return 0;
    }

    public static boolean contains(String p0, String p1) {
        return false;
    }

    public static SpriteSheet getCenterCommand(BaseScreen p0) {
        return null;
    }

    public static int getCount() {
        return 0;
    }

    public static int getDisplayWidth() {
        return 0;
    }

    public static int getFlag() {
        return 0;
    }

    public static int getItem(SpriteSheet p0) {
        return 0;
    }

    public static int getLabel() {
        return 0;
    }

    public static int getTopRightAnchor() {
        return 0;
    }

    public static int heightOf(Worm p0) {
        return 0;
    }

    public static String normalize(String p0) {
        return null;
    }

    public static Object phrases() {
        return null;
    }

    public static Object pick(Random p0, Object p1) {
        return null;
    }

    public static boolean safeEquals(String p0, Object p1) {
        return false;
    }

    public static int size(LimitedVector p0) {
        return 0;
    }

    public static int typeOf(LayoutNode p0) {
        return 0;
    }

    public static String xorShortsToString(short[] p0, int p1, int p2, int p3) {
        return null;
    }
}
