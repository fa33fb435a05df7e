/*
 * Layout helpers for text screens. chunkOf gives each layout node a Chunk on first request and
 * keeps it, and the size helpers report the full screen for any chunk. wrap splits text into lines
 * that fit a pixel width, breaking at spaces where it can.
 */
package main;

import java.util.Vector;
import javax.microedition.lcdui.Font;
import unnamed.Chunk;
import unnamed.LayoutNode;
import unnamed.ScreenLayout;

public final class Display {
    public static String asString(StringBuffer buffer) {
        return buffer.toString();
    }

    public static Chunk chunkOf(LayoutNode node) {
        // Created lazily and stored on the node, so repeated calls return the same Chunk.
        if (node.chunk == null)
            node.chunk = new Chunk();
        return node.chunk;
    }

    public static Object defaultAlignment() {
        return null;
    }

    public static Object divider() {
        return " ";
    }

    /**
     * The chunk is ignored; every chunk is as tall as the screen.
     */
    public static int heightOf(Chunk chunk) {
        return ScreenLayout.getScreenHeight();
    }

    public static String valueOf(String text) {
        return String.valueOf(text);
    }

    public static int widthOf(Chunk chunk) {
        return Device.getScreenWidth();
    }

    /** Breaks the text into lines no wider than width, at spaces where it can. */
    public static Object wrap(Object font, String text, int width) {
        Font f = (Font) font;
        Vector lines = new Vector();
        int start = 0;
        while (start < text.length()) {
            int end = start;
            int space = -1;
            // Grows the line one character at a time while the piece through end still fits and no
            // newline has been reached, noting the last space seen.
            while (end < text.length() && text.charAt(end) != '\n'
                    && f.substringWidth(text, start, end - start + 1) <= width) {
                if (text.charAt(end) == ' ')
                    space = end;
                end++;
            }
            // If width stopped the growth, end moves back to the last space, provided it lies
            // after start, so the space is not kept in the line. For "ab cd" with room for four
            // characters, end stops at 4, the space at 2 is used, the line is "ab" and the next
            // line starts at "cd".
            if (end < text.length() && text.charAt(end) != '\n' && space > start)
                end = space;
            // If not even one character fit, that character is taken anyway so the loop always
            // advances.
            if (end == start && text.charAt(end) != '\n')
                end++;
            lines.addElement(text.substring(start, end));
            start = end;
            // One space or newline at the break is skipped so it does not begin the next line.
            if (start < text.length() && (text.charAt(start) == ' ' || text.charAt(start) == '\n'))
                start++;
        }
        // Empty text gives an empty array, unlike wrapText, which returns one empty line.
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
