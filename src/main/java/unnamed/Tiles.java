package unnamed;

import java.util.Vector;

public final class Tiles {
    public static Object concat(String text, Object value) {
        // String concatenation: ("Level ", 3) gives "Level 3", and a null value gives "Level
        // null".
        return text + value;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    // The running level's number, as the level grid numbers it.
    public static int getKind() {
        return Data.levelNumber();
    }

    // The board's height in cells, as read from the level's table.
    public static int getRowCount() {
        return GameGraphics.rowCount;
    }

    /**
     * Always -1.
     */
    public static int getState() {
        return -1;
    }

    /**
     * A byte, so at most 127. Stage divides the camera position by it.
     */
    public static byte getTileSize() {
        return GameGraphics.tileScaleByte;
    }

    public static Object numberText(int number) {
        return String.valueOf(number);
    }

    public static int size(Object list) {
        return ((Vector) list).size();
    }
}
