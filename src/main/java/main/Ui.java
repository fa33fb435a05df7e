/*
 * UI helpers for production units and popups. They read a unit's mode and y offsets, take a part's
 * sprite from index 0 of its int array, pass label lines to a popup, and write an int to a stream
 * held as Object.
 */
package main;

import unnamed.ProductionUnit;
import unnamed.PopupFrame;

public final class Ui {
    public static Object decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static int guard() {
        return -1;
    }

    public static int modeOf(ProductionUnit unit) {
        return unit.mode;
    }

    public static void showLines(PopupFrame popup, String[] lines, int x, int y) {
        popup.setLabels(lines, x, y);
    }

    public static int spriteOf(Object part) {
        return ((int[]) part)[0];
    }

    public static void writeInt(Object stream, int value) {
        try {
            ((java.io.DataOutputStream) stream).writeInt(value);
        } catch (java.io.IOException e) {
            // The IOException becomes an unchecked RuntimeException that carries only its toString
            // text, so callers need no throws clause.
            throw new RuntimeException(e.toString());
        }
    }

    public static int[] yOffsetsOf(ProductionUnit unit) {
        return unit.yOffsets;
    }
}
