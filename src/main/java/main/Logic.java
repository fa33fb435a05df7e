package main;

import javax.microedition.lcdui.Image;
import unnamed.AnimatedSprite7;
import unnamed.GameWorld;

public final class Logic {
    public static Image barImage() {
        return null;
    }

    public static int capacityOf(AnimatedSprite7 p0) {
        return 0;
    }

    public static void drawBody(unnamed.Painter p0, int p1, int p2, int p3, int p4, Object p5) {
    }

    public static void drawItem(unnamed.Painter p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public static String format(int p0) {
        return null;
    }

    public static int guard() {
        return 0;
    }

    public static int heightOf(Object p0) {
        return 0;
    }

    public static boolean owns(Object p0, AnimatedSprite7 p1) {
        return false;
    }

    public static Object[] partsOf(Object p0) {
        return null;
    }

    public static void playTick() {
    }

    public static Object recipeOf(AnimatedSprite7 p0) {
        return null;
    }

    public static String textOf(StringBuffer p0) {
        return null;
    }

    public static int timerOf(AnimatedSprite7 p0) {
        return 0;
    }

    public static GameWorld world() {
        return null;
    }
}
