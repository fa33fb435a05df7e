package main;

import unnamed.Snake;
import unnamed.Tiles;

public final class Camera {
    public static int guard() {
        return -1;
    }

    public static short homeYOf(Snake snake) {
        return snake.startY;
    }

    /**
     * Whether the cell under the point (x, y) carries any of the given collision bits (2 ground,
     * 4 and 8 the two sides); nothing is blocked outside the board.
     */
    public static boolean isBlocked(int x, int y, int bits) {
        int size = Tiles.getTileSize();
        // Bounds are checked in cells after dividing by the tile size, e.g. with 16 pixel tiles x
        // 47 is column 2; negatives are rejected first because -5 / 16 rounds to 0.
        if (x < 0 || y < 0 || x / size >= Board.getWidth() || y / size >= Tiles.getRowCount()) {
            return false;
        }
        return (Resources.flagsAt(x / size, y / size) & bits) != 0;
    }

    public static int stateOf(Snake snake) {
        return snake.state;
    }

    public static int viewHeight() {
        return unnamed.Stage.viewHeight;
    }

    public static int viewY() {
        return unnamed.GameGraphics.cameraY;
    }
}
