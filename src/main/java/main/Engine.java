package main;

import unnamed.AnimatedSprite2;
import unnamed.ScaledGraphics;
import unnamed.Sprite;
import unnamed.SpriteLayer;

public final class Engine {
    public static StringBuffer append(StringBuffer p0, Object p1) {
        return null;
    }

    public static StringBuffer appendNumber(StringBuffer p0, int p1) {
        return null;
    }

    public static int baseY(SpriteLayer p0) {
        return 0;
    }

    public static void clearList(Object p0) {
    }

    public static int clipWidth() {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int[][] getFlagGroups() {
        return null;
    }

    public static int getFrame() {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    public static int getTick() {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static int guardValue() {
        return 0;
    }

    public static int offsetY(SpriteLayer p0) {
        return 0;
    }

    public static void prepare(int p0) {
    }

    public static void prepareDraw(AnimatedSprite2 p0, ScaledGraphics p1) {
    }

    public static void prepareFrame() {
    }

    public static void setSpriteState(Sprite p0, int p1, int p2, boolean p3, boolean p4) {
    }

    public static void setup(int p0) {
    }

    public static int typeOf(SpriteLayer p0) {
        return 0;
    }

    public static int viewX() {
        return 0;
    }
}
