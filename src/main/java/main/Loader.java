package main;

import unnamed.Action;
import unnamed.Frame;
import unnamed.Snake;
import unnamed.Sprite;
import unnamed.SpriteSet;

public final class Loader {
    public static Object activeObject() {
        return null;
    }

    public static Object archive() {
        return null;
    }

    public static String bufferToString(StringBuffer p0) {
        return null;
    }

    public static int countOf(Snake p0) {
        return 0;
    }

    public static int frameCount() {
        return 0;
    }

    public static int getAge(Action p0) {
        return 0;
    }

    public static int getDrawOffset() {
        return 0;
    }

    public static Object getImageFolder() {
        return null;
    }

    public static Sprite getSprite(int p0) {
        return null;
    }

    public static int guard() {
        return 0;
    }

    public static int guardValue() {
        return 0;
    }

    public static boolean isBusy(Snake p0) {
        return false;
    }

    public static void loadSpriteSet(SpriteSet p0, String p1) {
    }

    public static Object lookup(Object p0, Object p1) {
        return null;
    }

    public static void prepare(int p0) {
    }

    public static void register(int p0) {
    }

    public static void spawn(Frame p0, int p1, int p2, boolean p3, boolean p4) {
    }

    public static Object[] spriteKeys() {
        return null;
    }

    public static Object table(Object p0, Object p1) {
        return null;
    }

    public static int yOf(Sprite p0) {
        return 0;
    }
}
