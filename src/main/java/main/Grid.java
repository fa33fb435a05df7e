package main;

import unnamed.StaticAccessors;
import unnamed.Tiles;

/**
 * The cells of the current level: the tile of each cell and its flags, row by row. Both arrays
 * are made anew when a level's table is opened or the board's size changes.
 */
public final class Grid {
    private static int[] tiles;

    private static int[] cells;

    static void clear() {
        // The next getTiles or getCells call makes both arrays anew.
        tiles = null;
        cells = null;
    }

    private static void fit() {
        // A board 20 wide with 15 rows gives 300 cells.
        int size = Board.getWidth() * Tiles.getRowCount();
        // Both arrays are made only when the size changes, and always together, so they keep one
        // length; a same-size board keeps the old contents.
        if (tiles == null || tiles.length != size) {
            tiles = new int[size];
            cells = new int[size];
        }
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static int[] getCells() {
        fit();
        return cells;
    }

    // One past the last column that the view shows.
    public static int getLastColumn() {
        // Rounds up to whole tiles: camera 10, view 100, tile 16 gives (10 + 100 + 15) / 16 = 7,
        // capped at the board width.
        int column = (View.getCameraX() + unnamed.Stage.viewWidth + Tiles.getTileSize() - 1) / Tiles.getTileSize();
        return Math.min(column, Board.getWidth());
    }

    public static int getOffset() {
        return 0;
    }

    public static int getState() {
        return -1;
    }

    public static int[] getTiles() {
        fit();
        return tiles;
    }

    public static boolean isOverride() {
        return false;
    }

    // The tiles of the tile set that take each flag of a level's group: the plainest set lists
    // its wall (tile 1) for every level.
    public static void prepare(String name) {
        // One entry per flag group, so this must stay in step with Engine.getFlagGroups.
        int[][][] grid = new int[Engine.getFlagGroups().length][][];
        for (int i = 0; i < grid.length; i++)
            grid[i] = new int[][] { { 1 } };
        unnamed.GameGraphics.cellGrid = grid;
    }

    // Frees what the images just replaced.
    public static void refresh() {
        // System.gc is only a request; memory may not be freed at once.
        System.gc();
    }

    public static void report(Object owner, String message) {
        System.out.println(owner + " " + message);
    }
}
