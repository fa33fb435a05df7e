package main;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import unnamed.LocalizedText;
import unnamed.PagedLayout;

/**
 * Opens game resources and supplies a fallback level. open throws when a named resource is
 * missing. openResource clears the grid first and, when the level's table is absent, serves the
 * built-in plain level as big-endian shorts so it reads like a stored table. flagsAt reads the
 * grid's cells in row order, and the other members return fonts, fixed modes or values taken from
 * other classes.
 */
public final class Resources {
    // The plainest level, opened when a level's own table is not found: its width and row count,
    // its object count, then one tile per cell (0 empty, 1 wall).
    private static final short[] plainLevel = {12, 10, 0,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
            1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
            1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
            1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
            1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
            1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
            1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
            1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

    public static String asString(Object value) {
        // A null value becomes the text "null", so openResource(null) looks for a resource by that
        // name.
        return String.valueOf(value);
    }

    public static LocalizedText firstFont() {
        return LocalizedText.font1;
    }

    public static int flagsAt(int col, int row) {
        // Cells are stored row by row: on a board 12 wide, column 3 of row 2 is cell 27. There is
        // no bounds check, so an index outside the array throws.
        return Grid.getCells()[Board.getWidth() * row + col];
    }

    public static int getColorMode() {
        return 0;
    }

    // The level grid, shown when a level cannot start.
    public static Object getFallbackScreen() {
        // Each call builds a new PagedLayout, so no state carries over between calls.
        return new PagedLayout();
    }

    public static int getImageMode() {
        return 0;
    }

    public static int getState() {
        return 1;
    }

    public static boolean isSuspended() {
        return false;
    }

    public static InputStream open(String name) throws IOException {
        InputStream stream = Resources.class.getResourceAsStream(name);
        // A missing resource throws an IOException carrying the name, where
        // Class.getResourceAsStream would return null.
        if (stream == null)
            throw new IOException(name);
        return stream;
    }

    // Opens a level's table, and starts a new board for it.
    public static InputStream openResource(Object name) {
        // Clears the grid before the lookup, so the board is reset even when the fallback level is
        // served.
        Grid.clear();
        InputStream stream = Resources.class.getResourceAsStream(asString(name));
        if (stream != null)
            return stream;
        // The plain level has 123 shorts (3 header values and 12 times 10 cells), which become 246
        // bytes.
        byte[] data = new byte[plainLevel.length * 2];
        for (int i = 0; i < plainLevel.length; i++) {
            // High byte first, then low byte, as DataInputStream.readShort expects: 12 becomes
            // 0x00, 0x0C.
            data[2 * i] = (byte) (plainLevel[i] >> 8);
            data[2 * i + 1] = (byte) plainLevel[i];
        }
        return new ByteArrayInputStream(data);
    }

    public static int readCount(DataInputStream stream) {
        // The count is whatever Board.readValue reads from the stream.
        return Board.readValue(stream);
    }

    public static LocalizedText secondFont() {
        return LocalizedText.font2;
    }

    public static int state() {
        return 1;
    }

    public static String text(String text) {
        return text;
    }
}
