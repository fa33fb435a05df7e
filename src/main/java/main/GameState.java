/*
 * Holds the player's layout node and a font instance, and offers small helpers: the camera x, the
 * clock, the shared decode, and a lower-casing routine.
 */
package main;

import unnamed.GameFont;
import unnamed.GameGraphics;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.StaticAccessors;
import unnamed.ToggleSource;

public final class GameState {
    private static final GameFont otherFont = new GameFont();

    /** The player's unit, set by the level that holds it. */
    public static LayoutNode player;

    public static void addElement(LimitedVector lines, ToggleSource line) {
        lines.addElement(line);
    }

    public static int cameraX() {
        return GameGraphics.cameraX;
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static int getMode() {
        return -1;
    }

    public static GameFont otherFont() {
        return otherFont;
    }

    public static LayoutNode player() {
        return player;
    }

    // Lower case as CLDC has it: only the ISO Latin-1 capitals change
    public static String toLowerCase(String text) {
        // Sized to the input so the buffer never needs to grow.
        StringBuffer lower = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Adds 32 to A–Z and to 0xC0–0xDE except 0xD7, which is the multiplication sign; for
            // example, 'A' (65) becomes 'a' (97). All other characters are copied unchanged.
            if (c >= 'A' && c <= 'Z' || c >= 0xC0 && c <= 0xDE && c != 0xD7)
                c += 32;
            lower.append(c);
        }
        return lower.toString();
    }
}
