package main;

import java.io.DataInputStream;
import java.io.InputStream;
import unnamed.LocalizedText;

public final class Resources {
    public static String asString(Object p0) {
        return null;
    }

    public static LocalizedText firstFont() {
        return null;
    }

    public static int flagsAt(int p0, int p1) {
        return 0;
    }

    public static int getColorMode() {
        return 0;
    }

    public static Object getFallbackScreen() {
        return null;
    }

    public static int getImageMode() {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    public static boolean isSuspended() {
        return false;
    }

    public static InputStream open(String p0) {
        return null;
    }

    public static InputStream openResource(Object p0) {
        return null;
    }

    public static int readCount(DataInputStream p0) {
        return 0;
    }

    public static LocalizedText secondFont() {
        return null;
    }

    public static int state() {
        return 0;
    }

    public static String text(String p0) {
        return null;
    }
}
