package main;

import unnamed.ActorType;
import unnamed.Effect;
import unnamed.LayoutNode;
import unnamed.Range;
import unnamed.Snake;
import unnamed.SpriteSet;

public final class World {
    public static int abs(int p0) {
        return 0;
    }

    public static void addEffect(Effect p0) {
    }

    public static Object context() {
        return null;
    }

    public static int cooldownOf(Snake p0) {
        return 0;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static ActorType[] getActorTypes() {
        return null;
    }

    public static int getFlickerChance(ActorType p0) {
        return 0;
    }

    public static int getPhase() {
        return 0;
    }

    public static Object getPlayer() {
        return null;
    }

    public static int getPointX(Range p0) {
        return 0;
    }

    public static int getScrollX() {
        return 0;
    }

    public static int getStatus() {
        return 0;
    }

    public static LayoutNode getTarget(LayoutNode p0) {
        return null;
    }

    public static int guard() {
        return 0;
    }

    public static Object heightOf(SpriteSet p0) {
        return null;
    }

    public static boolean isLocked(LayoutNode p0) {
        return false;
    }

    public static int offsetY() {
        return 0;
    }

    public static int random(Object p0, int p1) {
        return 0;
    }

    public static Object text(StringBuffer p0) {
        return null;
    }

    public static int tileAt(int p0, int p1) {
        return 0;
    }
}
