package main;

import java.io.DataOutputStream;
import unnamed.BufferedGrid;

public final class Util {
    public static void appendItem(Object p0, BufferedGrid p1) {
    }

    public static Object getFont() {
        return null;
    }

    public static boolean isEqual(String p0, String p1) {
        return false;
    }

    public static void writeInt2(DataOutputStream p0, byte p1) {
    }
}
