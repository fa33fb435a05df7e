package main;

import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Image;
import unnamed.GameGraphics;
import unnamed.StaticAccessors;
import unnamed.Tiles;

public final class Board {
    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static String getDefaultText() {
        return "";
    }

    public static int getLayout() {
        return 0;
    }

    // The largest camera x at which the view still ends inside the board.
    public static int getMaxScroll() {
        // Example: 20 cells of 16 pixels with a 240 wide view gives 320 - 240 = 80; a board
        // narrower than the view gives a negative value.
        return getWidth() * Tiles.getTileSize() - unnamed.Stage.viewWidth;
    }

    public static Object getObjects() {
        return unnamed.Stage.getEntities();
    }

    public static Image getOverlayImage() {
        return GameGraphics.hudBackImage;
    }

    // The board's width in cells, as read from the level's table.
    public static int getWidth() {
        return GameGraphics.columnCount;
    }

    public static void logError(Exception e) {
        e.printStackTrace();
    }

    // A value past the end of the table reads as 0, an empty cell.
    public static int readValue(DataInputStream stream) {
        try {
            // Any IOException, not only the end of the data, reads as 0.
            return stream.readShort();
        } catch (IOException e) {
            return 0;
        }
    }
}
