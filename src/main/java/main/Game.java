package main;

import unnamed.Action;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.PopupFrame;
import unnamed.RecordWriter;
import unnamed.ScaledGraphics;
import unnamed.Sprite;
import unnamed.SpriteSet;

public final class Game {
    public static void addEffect(Action p0) {
    }

    public static Object bodyStyle() {
        return null;
    }

    public static Object canvas() {
        return null;
    }

    public static Object currentId() {
        return null;
    }

    public static long currentTime() {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static void drawFrame(SpriteSet p0, ScaledGraphics p1, int p2, int p3, int p4, int p5, int p6) {
    }

    public static Object getExplosion() {
        return null;
    }

    public static int getFrameCount() {
        return 0;
    }

    public static Sprite getPlayer() {
        return null;
    }

    public static int getStatus() {
        return 0;
    }

    public static int getY(Action p0) {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static boolean isActive(LayoutNode p0) {
        return false;
    }

    public static void register(PopupFrame p0) {
    }

    public static void registerHit(LayoutNode p0, int p1, int p2, boolean p3, boolean p4) {
    }

    public static void removeAt(LimitedVector p0, int p1) {
    }

    public static void save(Object p0, RecordWriter p1) {
    }

    public static void spawn(Object p0, int p1, int p2) {
    }

    public static void spawnEffect(int p0, int p1, int p2, int p3) {
    }

    public static Object streamOf(RecordWriter p0) {
        return null;
    }
}
