package main;

import unnamed.AnimatedSprite4;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.Range;
import unnamed.Snake;
import unnamed.Sprite;
import unnamed.SpriteSet;

public final class Scene {
    public Object levelCache;
    public Object npotWarnedcube_map;
    public Object opMipmap;
    public Object selectedNode;

    public static void append(LimitedVector p0, Range p1) {
    }

    public static int atan2(int p0, int p1) {
        return 0;
    }

    public static int cameraX() {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static void detach(LayoutNode p0) {
    }

    public static void drawSprite(SpriteSet p0, unnamed.Painter p1, int p2, int p3, int p4, int p5, int p6) {
    }

    public static void effect(int p0, int p1, int p2, int p3) {
    }

    public static void fillRect(unnamed.Painter p0, int p1, int p2, int p3, int p4) {
    }

    public static Sprite focus() {
        return null;
    }

    public static unnamed.FrameData frameData(short p0) {
        return null;
    }

    public static int getCameraX() {
        return 0;
    }

    public static Scene getCurrent() {
        return null;
    }

    public static int getLevel() {
        return 0;
    }

    public static LayoutNode getOwner(LayoutNode p0) {
        return null;
    }

    public static int getPhase() {
        return 0;
    }

    public static int getTargetX(LayoutNode p0) {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static boolean isSimpleMode() {
        return false;
    }

    public static int phaseValue() {
        return 0;
    }

    public static LayoutNode selectedOf(Object p0) {
        return null;
    }

    public static void spawn(int p0, int p1, int p2, int p3) {
    }

    public static int speedOf(Snake p0) {
        return 0;
    }

    public static int stateOf(AnimatedSprite4 p0) {
        return 0;
    }

    public static int viewWidth() {
        return 0;
    }

    public static int viewX() {
        return 0;
    }

    public static int xOf(Sprite p0) {
        return 0;
    }
}
