package main;

import java.io.DataOutputStream;
import unnamed.BufferedGrid;

public final class Util {
    public static void appendItem(Object items, BufferedGrid piece) {
        ((java.util.Vector) items).addElement(piece);
    }

    public static Object getFont() {
        return javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_SYSTEM,
                javax.microedition.lcdui.Font.STYLE_BOLD, javax.microedition.lcdui.Font.SIZE_MEDIUM);
    }

    public static boolean isEqual(String a, String b) {
        return a.equals(b);
    }

    public static void writeInt2(DataOutputStream out, byte value) throws java.io.IOException {
        out.writeByte(value);
    }
}
