package main;

import unnamed.AnimatedSprite7;
import unnamed.GameWorld;
import unnamed.RecordWriter;

public final class Session {
    public static void close(RecordWriter p0) {
    }

    public static String current() {
        return null;
    }

    public static Object currentStyle() {
        return null;
    }

    public static Object currentTag() {
        return null;
    }

    public static Object decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static Object font() {
        return null;
    }

    public static Object getEntries() {
        return null;
    }

    public static int guard() {
        return 0;
    }

    public static boolean isBusy(AnimatedSprite7 p0) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String popupStyle() {
        return null;
    }

    public static void report(Exception p0) {
    }

    public static void send(GameWorld p0, byte p1) {
    }
}
