package main;

import java.io.DataInputStream;
import java.io.IOException;
import unnamed.LocalizedText;
import unnamed.PopupFrame;
import unnamed.ScaledGraphics;
import unnamed.Surface;

public final class Painter {
    public static void add(Object p0, PopupFrame p1) {
    }

    public static void close(DataInputStream p0) throws IOException {
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static void drawBox(ScaledGraphics p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public static void fillRect(ScaledGraphics p0, int p1, int p2, int p3, int p4) {
    }

    public static void fire(Object p0) {
    }

    public static LocalizedText font() {
        return null;
    }

    public static int getCameraX() {
        return 0;
    }

    public static int getCheckValue() {
        return 0;
    }

    public static Object getFooter() {
        return null;
    }

    public static Object getListener(PopupFrame p0) {
        return null;
    }

    public static Object getOverlay() {
        return null;
    }

    public static int getPanelHeight(PopupFrame p0) {
        return 0;
    }

    public static Object getPlayer() {
        return null;
    }

    public static int getStatus() {
        return 0;
    }

    public static void initialise(int p0) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static int measure(LocalizedText p0, String p1) {
        return 0;
    }

    public static void paintText(LocalizedText p0, Surface p1, String p2, int p3, int p4, int p5) {
    }

    public static int state() {
        return 0;
    }
}
