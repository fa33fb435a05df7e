/*
 * Small helpers: adding a grid piece to a Vector passed as Object, a bold medium system font,
 * string equality, and writing one byte to a stream.
 */
package main;

import java.io.DataOutputStream;
import javax.microedition.lcdui.Font;
import unnamed.BufferedGrid;

public final class Util {
    public static void appendItem(Object items, BufferedGrid piece) {
        ((java.util.Vector) items).addElement(piece);
    }

    public static Object getFont() {
        // Asks for a new font on each call, using the system face, bold style and medium size.
        return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    }

    public static boolean isEqual(String a, String b) {
        return a.equals(b);
    }

    public static void writeByte(DataOutputStream out, byte value) throws java.io.IOException {
        out.writeByte(value);
    }
}
