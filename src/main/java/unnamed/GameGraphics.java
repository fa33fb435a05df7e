/*
 * Holds the shared static state for drawing a tile-based board and for reading per-cell flag bits,
 * and draws that board each frame. A static initializer sets defaults and builds sprite sheets and
 * images from slices of an encoded short array. loadAssets and loadTileImages fill the image
 * fields on demand, and readTable and applyLevelFlags fill main.Grid's tile and cell arrays for a
 * level. renderCells and renderOverlays then walk the visible columns and rows, choosing what to
 * draw from main.Resources flag bits. Many private accessors return their field only when another
 * class's getState() passes a threshold, and return null otherwise; drawing helpers skip their
 * work under the same kind of gate.
 */
package unnamed;

import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameGraphics {
    public static Image sheetImage;

    public static int mapWidth;

    public static int mapHeight;

    public static int scrollX;

    public static int tileSize;

    public static int cameraX;

    public static int cameraY;

    /**
     * Y position of the most recent animated overlay marker, 12 pixels above its cell row;
     * renderOverlays sets it and the static initializer resets it to 0.
     */
    public static int markerY;

    /**
     * Tile set id that loadTileImages last handled; starting at -1 in the static initializer means
     * the first call finds no match and loads.
     */
    private static int pendingState;

    /**
     * Either a one-element array holding a vertical strip, where tile n is cut from y = n times
     * the tile size, or 100 separate images indexed by tile number.
     */
    private static Image[] tileImages;

    private static Image fallbackImage;

    private static Image bgImage;

    private static Image fontImage;

    private static Image iconImage;

    /**
     * Static scratch values for the sloped-cell shift in renderCells; they are recomputed for each
     * sloped cell before use.
     */
    private static int cellScreenX;

    private static int slopedX;

    /**
     * Kind values that isSpecialType matches against Tiles.getKind().
     */
    private static int[] specialTypes;

    public static int columnCount;

    public static int rowCount;

    public static int boardWidth;

    public static int boardHeight;

    public static int selectedIndex;

    /**
     * Sized by readTable from a count read from the level stream.
     */
    public static int[] rowLengths;

    /**
     * Sized by readTable to the length of main.Grid's tile array.
     */
    public static int[] colLengths;

    public static Image hudBackImage;

    public static byte tileScaleByte;

    public static boolean soundEnabled;

    public static String statusText;

    public static int lastKeyCode;

    public static int lastKeyRepeat;

    public static int lastKeyHold;

    public static int keyDownCount;

    public static int keyUpCount;

    public static int pointerX;

    public static byte fadeStepByte;

    public static byte fadeLevelByte;

    // Encoded string data; each use decodes one slice of it.
    private static final short[] packedStrings = {3085, 3132,
            3124, 3047, 3032, 3045, 3060, 3068, 3027, 3062, 1590, 1539, 1589, 1586, 1586, 1545, 1588, 1573, 1581, 555,
            617, 613, 621, 618, 589, 617, 613, 611, 609, 555, 617, 637, 592, 609, 636, 624, 625, 630, 609, 566, 608,
            614, 619, 618, 611, 554, 628, 618, 611, 2761, 2800, 2781, 2773, 2778, 2780, 2763, 977, 924, 921, 977, 914,
            919, 921, 918, 906, 976, 910, 912, 921, 890, 801, 770, 820, 801, 816, 807, 890, 802, 801, 819, 891, 805,
            827, 818, 1068, 1143, 1108, 1122, 1143, 1126, 1137, 1068, 1143, 1140, 1143, 1125, 1069, 1139, 1133, 1124,
            2112, 2075, 2104, 2062, 2075, 2058, 2077, 2112, 2072, 2075, 2076, 2113, 2079, 2049, 2056, 2510, 2453, 2486,
            2432, 2453, 2436, 2451, 2510, 2454, 2453, 2450, 2479, 2511, 2449, 2447, 2438, 1589, 1646, 1613, 1659, 1646,
            1663, 1640, 1589, 1645, 1646, 1641, 1620, 1576, 1588, 1642, 1652, 1661, 1602, 1653, 1653, 1640, 1653, 1575,
            1611, 1640, 1638, 1635, 1575, 1610, 1638, 1655, 1825, 1891, 1911, 1891, 1903, 1918, 1825, 1460, 1519, 1460,
            1346, 1308, 1282, 1291, 1584, 1643, 1584, 1444, 1040, 1102, 1104, 1113, 1639, 1596, 1639, 1203, 1190, 1209,
            1255, 1273, 1264, 3071, 1602, 1412, 1503, 1412, 2150, 472, 390, 408, 401, 1264, 1195, 1264, 1538, 1628,
            1602, 1611, 3167};

    public static SpriteSheet hudSprite;

    public static SpriteSheet menuSprite;

    public static SpriteSheet fontSprite;

    public static String[] labels;

    public static Image panelImage;

    public static int[][] rowCells;

    /**
     * Indexed as [group][entry] to give the tile ids that applyLevelFlags matches for that entry's
     * flag.
     */
    public static int[][][] cellGrid;

    static {
        // Engine setup runs first and always; the rest of the initializer runs only when the
        // engine state is zero or below afterwards.
        main.Engine.setup(58);
        if (main.Engine.getState() <= 0) {
            pendingState = -1;
            tileScaleByte = 24;
            soundEnabled = false;
            statusText = main.Board.getDefaultText();
            lastKeyRepeat = -1;
            pointerX = -1;
            fadeLevelByte = -1;
            // Each decode call takes the packed array, a start offset, a length and a key; the
            // slices run back to back, 0 plus 3 giving 3, 3 plus 7 giving 10, 10 plus 9 giving 19,
            // and so on.
            hudSprite = new SpriteSheet(Stage.decode(getPackedStrings(), 0, 3, 3195));
            menuSprite = new SpriteSheet(Tiles.decode(getPackedStrings(), 3, 7, 2961));
            fontSprite = new SpriteSheet(Stage.decode(getPackedStrings(), 10, 9, 1600));
            panelImage = loadStaticImage(main.Engine.decode(getPackedStrings(), 19, 30, 516));
            new SpriteSheet(main.Grid.decode(getPackedStrings(), 49, 7, 2751));
            specialTypes = new int[]{21, 22, 23, 39, 40, 41};
            int[] steps;
            (steps = new int[3])[1] = 7;
            steps[2] = 14;
            sheetImage = loadStaticImage(Stage.decode(getPackedStrings(), 56, 13, 1022));
            markerY = 0;
        }
    }

    /**
     * Gives ImageLoader's result only when main.Strings state is zero or below, and null
     * otherwise; loadAssets treats null as not yet loaded and tries again on its next call.
     */
    private static Image loadImage(String name) {
        Image image;
        if (main.Strings.getState() <= 0) {
            image = ImageLoader.load(name);
        } else {
            image = null;
        }
        return image;
    }

    /**
     * Draws only when main.Resources state is positive, so on other states nothing appears and no
     * error is raised.
     */
    private static void drawImage(Graphics g, Image image, int x, int y, int anchor) {
        if (main.Resources.getState() > 0) {
            g.drawImage(image, x, y, 0);
        }
    }

    private static Image getBgImage() {
        return main.View.getState() <= 0 ? bgImage : null;
    }

    /**
     * Uses ImageLoader.loadTileImage only when main.View state is negative; otherwise it yields
     * null, which the caller stores in the tile array.
     */
    private static Image loadTileImage(String name) {
        Image image;
        if (main.View.getState() < 0) {
            image = ImageLoader.loadTileImage(name);
        } else {
            image = null;
        }
        return image;
    }

    /**
     * All decode calls read through this accessor, so they receive null whenever main.View state
     * is positive.
     */
    private static short[] getPackedStrings() {
        return main.View.getState() <= 0 ? packedStrings : null;
    }

    private static Image getFallbackImage() {
        return main.View.getState() <= 0 ? fallbackImage : null;
    }

    private static int[] getSpecialTypes() {
        return main.View.getState() <= 0 ? specialTypes : null;
    }

    private static Image[] getTileImages() {
        return main.Strings.getState() < 0 ? tileImages : null;
    }

    // Draws a tile at pixel coordinates using the fixed 24-pixel tile grid.
    private static void drawTileAt(Graphics g, int tile, int x, int y) {
        // With a single strip image, tile n is cut from source y n times 24, so tile 3 is taken
        // from y 72 to 95. With several images the tile number indexes the array directly and must
        // be below its length.
        if (main.Engine.getState() <= 0) {
            if (getTileImages() != null) {
                if (getTileImages().length == 1) {
                    drawRegion(g, getTileImages()[0], 0, tile * 24, 24, 24, 0, x, y, 0);
                } else {
                    drawImage(g, getTileImages()[tile], x, y, 0);
                }
            }
        }
    }

    /**
     * Row-major lookup: with width 20, col 3 and row 2 read index 43. An index outside the array,
     * or any other exception, gives the sentinel 1000.
     */
    public static final int getCellValue(int col, int row) {
        int value;
        try {
            value = main.Grid.getCells()[main.Board.getWidth() * row + col];
        } catch (Exception e) {
            value = 1000;
        }
        return value;
    }

    /**
     * Linear scan of Stage's entity list that returns the first entity whose id matches, or null
     * when none does.
     */
    public static Entity getEntityById(int id) {
        for (int i = 0; i < Tiles.size(Stage.getEntities()); i++) {
            Entity entity = (Entity) Stage.elementAt((Vector) Stage.getEntities(), i);
            if (main.View.getEntityId(entity) == id) {
                return entity;
            }
        }
        return null;
    }

    public static final void renderCells(Graphics g) {
        // Nothing is drawn while resources are suspended; otherwise the frame is prepared and the
        // viewport applied before any cell is drawn.
        if (!main.Resources.isSuspended()) {
            main.Engine.prepareFrame();
            Stage.applyViewport(g, 1);
            for (int col = Stage.getFirstColumn(); col < main.Grid.getLastColumn(); col++) {
                for (int row = Stage.getFirstRow(); row < main.View.getLastRow(); row++) {
                    // The first and last board columns are left out here; the two loops after the
                    // main loop draw them from their inner neighbours' tiles.
                    if (col != 0 && col != main.Board.getWidth() - 1) {
                        // Stored tile values are one-based, so a stored 0 becomes -1 and marks an
                        // empty cell that is not drawn.
                        int tile = main.Grid.getTiles()[main.Board.getWidth() * row + col] - 1;
                        // Flag 0x100 hides the cell completely; otherwise the checks below pick
                        // one way of drawing it, in priority order 0x20, 0x80, tile set 13, then
                        // the rest.
                        if ((main.Resources.flagsAt(col, row) & 0x100) != 256) {
                            if ((main.Resources.flagsAt(col, row) & 0x20) == 32) {
                                // frame % 8 >> 1 runs 0 to 3 and holds each value for two frames;
                                // at frame 13 it is 5 >> 1 = 2, so the source y is 48.
                                drawRegion(g, getFallbackImage(), 0, (main.Engine.getFrame() % 8 >> 1) * 24, 24, 24, 0,
                                        col * Tiles.getTileSize(), row * Tiles.getTileSize(), 0);
                            } else if ((main.Resources.flagsAt(col, row) & 0x80) == 128) {
                                drawRegion(g, getBgImage(), 0, (main.Engine.getFrame() % 8 >> 1) * 24, 24, 24, 0,
                                        col * Tiles.getTileSize(), row * Tiles.getTileSize(), 0);
                            } else if (Stage.getTileSet() == 13) {
                                // This return leaves the whole method, so the remaining cells and
                                // both edge columns go undrawn for this frame.
                                if (!main.View.isActive()) {
                                    return;
                                }
                                if (tile != -1) {
                                    drawCellAt(g, 0, col, row);
                                }
                            } else {
                                // In tile set 2 a 0x200 cell is drawn at y and again one pixel
                                // lower; without 0x10 it also reaches the 0x200 branch below and
                                // is drawn twice more.
                                if (Stage.getTileSet() == 2 && (main.Resources.flagsAt(col, row) & 0x200) == 512
                                        && tile != -1) {
                                    drawTileAt(g, tile, Tiles.getTileSize() * col, Tiles.getTileSize() * row);
                                    drawTileAt(g, tile, Tiles.getTileSize() * col, Tiles.getTileSize() * row + 1);
                                }
                                if ((main.Resources.flagsAt(col, row) & 0x10) == 16) {
                                    // Sloped cell: shift the tile according to its horizontal position on screen.
                                    cellScreenX = Tiles.getTileSize() * col - main.View.getCameraX() - main.Grid.getOffset();
                                    int slope = Tiles.getTileSize() - 2;
                                    int rise;
                                    if (main.Strings.getState() < 0) {
                                        rise = cellScreenX;
                                    } else {
                                        rise = 0;
                                    }
                                    // The shift scales the screen x by (size - 2) / size, then
                                    // adds the offset back; with size 24 and cellScreenX 48 that is 22 *
                                    // 48 / 24 = 44 plus the offset.
                                    slopedX = slope * rise / Tiles.getTileSize() + main.Grid.getOffset();
                                    int shift;
                                    if (Tiles.getState() < 0) {
                                        shift = slopedX;
                                    } else {
                                        shift = 0;
                                    }
                                    // Adding camera x back turns the shifted screen position into
                                    // the coordinate passed to drawTileAt.
                                    if (tile != -1)
                                        drawTileAt(g, tile, shift + main.View.getCameraX(), Tiles.getTileSize() * row);
                                } else if ((main.Resources.flagsAt(col, row) & 0x200) == 512) {
                                    if (tile != -1) {
                                        drawTileAt(g, tile, Tiles.getTileSize() * col, Tiles.getTileSize() * row);
                                        drawTileAt(g, tile, Tiles.getTileSize() * col, Tiles.getTileSize() * row + 1);
                                    }
                                } else if (tile != -1) {
                                    drawCellAt(g, tile, col, row);
                                }
                            }
                        }
                    }
                }
            }
            // When the camera is within the first 24 pixels, column 0 is filled with column 1's
            // tiles.
            if (main.View.getCameraX() < 24) {
                for (int row = Stage.getFirstRow(); row < main.View.getLastRow(); row++) {
                    int tile;
                    if ((tile = main.Grid.getTiles()[main.Board.getWidth() * row + 1] - 1) != -1) {
                        drawCellAt(g, tile, 0, row);
                    }
                }
            }
            // Past the maximum scroll, the last column width - 1 is filled with the tiles of
            // column width - 2.
            if (main.View.getCameraX() > main.Board.getMaxScroll()) {
                int col = main.Board.getWidth() - 2;
                for (int row = Stage.getFirstRow(); row < main.View.getLastRow(); row++) {
                    int tile;
                    if ((tile = main.Grid.getTiles()[main.Board.getWidth() * row + col] - 1) != -1) {
                        drawCellAt(g, tile, col + 1, row);
                    }
                }
            }
        }
    }

    // Draws a tile at cell coordinates.
    private static void drawCell(Graphics g, int tile, int col, int row) {
        // Does nothing until tile images are loaded. With a single strip and tile size 24, tile 5
        // is cut from source y 120; otherwise the tile number indexes the image array.
        if (getTileImages() == null) {
            return;
        }
        if (getTileImages().length == 1) {
            Image image = getTileImages()[0];
            byte step = Tiles.getTileSize();
            byte size = Tiles.getTileSize();
            drawRegion(g, image, 0, tile * step, size, size, 0, col * Tiles.getTileSize(),
                    row * Tiles.getTileSize(), 0);
            return;
        }
        drawImage(g, getTileImages()[tile], Tiles.getTileSize() * col, Tiles.getTileSize() * row, 0);
    }

    /**
     * True only when Tiles.getKind() is 39, 40 or 41.
     */
    public static boolean isKeyGroup() {
        boolean result;
        if (Tiles.getKind() != 39 && Tiles.getKind() != 40 && Tiles.getKind() != 41) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Converts pixel coordinates to a cell and requires every bit of the mask, so a value of 0x230
     * passes mask 0x220 but fails mask 0x240. A lookup that throws gives false.
     */
    public static final boolean hasFlag(int x, int y, int mask) {
        boolean result = false;
        int value;
        try {
            value = main.Grid.getCells()[y / Tiles.getTileSize() * main.Board.getWidth() + x / Tiles.getTileSize()];
        } catch (Exception e) {
            return result;
        }
        if ((value & mask) == mask) {
            result = true;
        }
        return result;
    }

    /**
     * Pixel version of getCellValue: with tile size 24, x 50 and y 30 give column 2, row 1; a
     * lookup that throws gives 1000.
     */
    public static final int getCellAt(int x, int y) {
        int value;
        try {
            value = main.Grid.getCells()[y / Tiles.getTileSize() * main.Board.getWidth() + x / Tiles.getTileSize()];
        } catch (Exception e) {
            value = 1000;
        }
        return value;
    }

    public static final void renderOverlays(Graphics g) {
        // Runs only while main.View is inactive, the same condition under which renderCells
        // returns early for tile set 13.
        if (!main.View.isActive()) {
            for (int col = Stage.getFirstColumn(); col < main.Grid.getLastColumn(); col++) {
                for (int row = Stage.getFirstRow(); row < main.View.getLastRow(); row++) {
                    // Flag 0x40 marks a cell that carries an overlay; tile set 5 uses the font
                    // image, set 8 uses the icon image, and any other set uses main.Board's
                    // overlay image.
                    if ((main.Resources.flagsAt(col, row) & 0x40) == 64) {
                        Image image;
                        if (Stage.getTileSet() == 5) {
                            image = getFontImage();
                        } else if (Stage.getTileSet() == 8) {
                            image = getIconImage();
                        } else {
                            image = main.Board.getOverlayImage();
                        }
                        // Until the sheet is ready, the first overlay frame is also drawn at 1 and
                        // 3 pixels above the cell.
                        if (!isSheetReady()) {
                            drawRegion(g, image, 0, 0, 24, 24, 0, col * Tiles.getTileSize(),
                                    Tiles.getTileSize() * row - 1, 0);
                            drawRegion(g, image, 0, 0, 24, 24, 0, col * Tiles.getTileSize(),
                                    Tiles.getTileSize() * row - 3, 0);
                        }
                        // frame % 8 >> 2 is 0 or 1 and changes every four frames, so the overlay
                        // alternates between two 24-pixel frames drawn 12 pixels above the cell.
                        drawRegion(g, image, 0, (main.Engine.getFrame() % 8 >> 2) * 24, 24, 24, 0,
                                col * Tiles.getTileSize(), Tiles.getTileSize() * row - 12, 0);
                        // A band is drawn only with no popup offset and a ready sheet, so its y is
                        // always 0 + 15 = 15. Its value is 16777215 unless the color mode is 2, 4
                        // or 7.
                        if (main.View.getPopupOffset() == 0 && isSheetReady()) {
                            markerY = Tiles.getTileSize() * row - 12;
                            int color = 16777215;
                            if (main.Resources.getColorMode() == 2) {
                                color = 10871287;
                            } else if (main.Resources.getColorMode() == 4) {
                                color = 8111470;
                            } else if (main.Resources.getColorMode() == 7) {
                                color = 5693125;
                            }
                            int y = main.View.getPopupOffset() + 15;
                            if (main.Strings.getState() <= 0) {
                                Effects.drawBand(color, y);
                            }
                        }
                    }
                }
            }
            // Effects render once after all cells, and only when Tiles state is negative.
            if (Tiles.getState() < 0) {
                Effects.render(g);
            }
        }
    }

    /**
     * Linear search of the six kinds in specialTypes; it stops at the first match.
     */
    public static boolean isSpecialType() {
        boolean result = false;
        for (int i = 0; i < getSpecialTypes().length; i++) {
            if (Tiles.getKind() == getSpecialTypes()[i]) {
                result = true;
                break;
            }
        }
        return result;
    }

    // True when more than two board objects carry the given id, except for the excluded ids and kinds.
    public static boolean isSpecialKey(int id) {
        boolean result = false;
        // Ids 156, 330, 345 and 334, and kinds 54 to 59 and 103, always give false. Otherwise two
        // matching objects give false and three give true.
        if (id != 156 && id != 330 && id != 345 && id != 334) {
            if (Tiles.getKind() != 54 && Tiles.getKind() != 55 && Tiles.getKind() != 56 && Tiles.getKind() != 57
                    && Tiles.getKind() != 58 && Tiles.getKind() != 59 && Tiles.getKind() != 103) {
                int count = 0;
                for (int i = 0; i < Tiles.size(main.Board.getObjects()); i++) {
                    if (main.View.getEntityId((Entity) Stage.elementAt((Vector) main.Board.getObjects(), i)) == id) {
                        count++;
                    }
                }
                if (count > 2) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Each image is loaded only while its accessor returns null, so repeated calls skip images
     * that already loaded and retry those that failed; main.Grid.refresh runs on every call.
     */
    public static final void loadAssets() {
        if (getFallbackImage() == null) {
            fallbackImage = loadImage(main.Grid.decode(getPackedStrings(), 69, 15, 853));
        }
        if (getBgImage() == null) {
            bgImage = loadImage(main.Board.decode(getPackedStrings(), 84, 16, 1027));
        }
        if (main.Board.getOverlayImage() == null) {
            hudBackImage = loadImage(main.Grid.decode(getPackedStrings(), 100, 15, 2159));
        }
        if (getFontImage() == null) {
            fontImage = loadImage(main.Board.decode(getPackedStrings(), 115, 16, 2529));
        }
        if (getIconImage() == null) {
            iconImage = loadImage(Stage.decode(getPackedStrings(), 131, 17, 1562));
        }
        main.Grid.refresh();
    }

    // Ors the flag of each entry of the level's group into every cell whose tile is listed for that entry.
    public static void applyLevelFlags(int level) {
        // Board size in pixels, taken from the tile counts times the tile size.
        boardHeight = Tiles.getRowCount() * Tiles.getTileSize();
        boardWidth = main.Board.getWidth() * Tiles.getTileSize();
        // Levels count from 1, so level 1 reads flag group 0 and grid group 0.
        int group = level - 1;
        Exception error;
        scan:
        for (int cell = 0; ; cell++) {
            try {
                if (cell >= main.Board.getWidth() * Tiles.getRowCount()) {
                    return;
                }
            } catch (Exception e) {
                error = e;
                break;
            }
            // The inner loop walks the group's entries and moves on to the next cell once they are
            // exhausted. Example: cell tile 7 and entry tiles {3, 7} with flag 0x20 give cell |=
            // 0x20.
            for (int entry = 0; ; entry++) {
                int flag;
                int[] target = null;
                boolean matched = false;
                try {
                    if (entry >= main.Engine.getFlagGroups()[group].length) {
                        continue scan;
                    }
                    int[][][] grid;
                    if (main.Engine.getState() <= 0) {
                        grid = cellGrid;
                    } else {
                        grid = null;
                    }
                    int[] tileIds = grid[group][entry];
                    flag = main.Engine.getFlagGroups()[group][entry];
                    // The break means a tile id listed twice in one entry still ors that entry's
                    // flag only once.
                    for (int k = 0; k < tileIds.length; k++) {
                        if (main.Grid.getTiles()[cell] == tileIds[k]) {
                            target = main.Grid.getCells();
                            matched = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    // A missing group, an index out of range or a null grid all end the scan here,
                    // and the error is then reported, logged and replaced by the fallback screen.
                    error = e;
                    break scan;
                }
                if (matched) {
                    target[cell] |= flag;
                }
            }
        }
        main.Grid.report(main.View.getOwner(), main.Strings.decode(getPackedStrings(), 148, 14, 1543));
        main.Board.logError(error);
        Stage.show(main.Resources.getFallbackScreen());
    }

    /**
     * Sets bit 0x200 of the cell under the pixel position; clearFlag removes it. Neither catches
     * an out-of-range index, unlike hasFlag.
     */
    public static final void fillCell(int x, int y) {
        main.Grid.getCells()[y / Tiles.getTileSize() * main.Board.getWidth() + x / Tiles.getTileSize()] |= 0x200;
    }

    public static void readTable(int level) {
        DataInputStream stream;
        // The char cast keeps the low 16 bits as an unsigned value, so a read of -1 becomes 65535.
        // The resource name is a decoded prefix followed by the level number.
        columnCount = (char) main.Board.readValue(stream = new DataInputStream(main.Resources.openResource(
                Tiles.concat(Tiles.decode(getPackedStrings(), 162, 7, 1806), Tiles.numberText(level)))));
        rowCount = (char) main.Board.readValue(stream);
        rowLengths = new int[main.Resources.readCount(stream)];
        // The tile loop is bounded by main.Board's width and Tiles' row count, not by the two
        // counts just read, so those must agree with the stream's layout.
        for (int i = 0; i < main.Board.getWidth() * Tiles.getRowCount(); i++) {
            main.Grid.getTiles()[i] = (char) main.Board.readValue(stream);
        }
        main.Lookup.closeInput(stream);
        colLengths = new int[main.Grid.getTiles().length];
    }

    public static final void clearFlag(int x, int y) {
        main.Grid.getCells()[y / Tiles.getTileSize() * main.Board.getWidth() + x / Tiles.getTileSize()] &= ~0x200;
    }

    public static boolean isNavKey() {
        boolean result;
        if (Tiles.getKind() != 45 && Tiles.getKind() != 46 && Tiles.getKind() != 48) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Rounds down to a multiple of the tile size: 50 with size 24 gives 48. Integer division
     * truncates toward zero, so -5 gives 0.
     */
    public static final int getRowIndex(int value) {
        return value / Tiles.getTileSize() * Tiles.getTileSize();
    }

    /**
     * True when main.Grid reports an override, or when the kind is one of the listed values.
     */
    public static boolean isTextKey() {
        boolean result;
        if (!main.Grid.isOverride() && Tiles.getKind() != 45 && Tiles.getKind() != 46 && Tiles.getKind() != 48
                && Tiles.getKind() != 51 && Tiles.getKind() != 52 && Tiles.getKind() != 103
                && Tiles.getKind() != 112 && Tiles.getKind() != 113 && Tiles.getKind() != 115
                && Tiles.getKind() != 117 && Tiles.getKind() != 118 && Tiles.getKind() != 119
                && Tiles.getKind() != 120 && Tiles.getKind() != 121 && Tiles.getKind() != 125
                && Tiles.getKind() != 129 && Tiles.getKind() != 130) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public static final int getColumnIndex(int value) {
        return value / Tiles.getTileSize() * Tiles.getTileSize();
    }

    // Loads the tile images of the current tile set unless that set is already loaded.
    public static void loadTileImages() {
        int index = 0;
        main.Grid.refresh();
        int loaded;
        // Outside the gate the last set counts as 0, so tile set 0 is then treated as already
        // loaded.
        if (Tiles.getState() <= 0) {
            loaded = pendingState;
        } else {
            loaded = 0;
        }
        if (loaded != Stage.getTileSet()) {
            // Layouts 5, 3 and 8 load through loadTileImage; any other layout first probes for an
            // image and uses its result only to choose a path.
            if (main.Board.getLayout() != 5 && main.Board.getLayout() != 3 && main.Board.getLayout() != 8) {
                if (loadImage(main.Resources.asString(Stage.appendText(main.Engine.appendNumber(
                        new StringBuffer(Tiles.decode(getPackedStrings(), 184, 3, 1608)), Stage.getTileSet()),
                        main.Strings.decode(getPackedStrings(), 187, 6, 1175)))) != null) {
                    // When the probe exists, 100 separate images follow, numbered 1 to 100 in
                    // their names and stored at indexes 0 to 99, so tile n comes from file n + 1.
                    main.Grid.prepare(main.Resources.asString(main.Engine.appendNumber(Stage.appendText(
                            main.Engine.appendNumber(new StringBuffer(Tiles.decode(getPackedStrings(), 193, 1, 2951)),
                                    main.Resources.getImageMode()),
                            main.Strings.decode(getPackedStrings(), 194, 1, 1590)), Stage.getTileSet())));
                    tileImages = new Image[100];
                    for (int i = 0; i < getTileImages().length; i++) {
                        getTileImages()[i] = loadImage(main.Resources.asString(Stage.appendText(main.Engine.appendNumber(
                                Stage.appendText(main.Engine.appendNumber(
                                        new StringBuffer(Stage.decode(getPackedStrings(), 195, 3, 1451)),
                                        Stage.getTileSet()),
                                        main.Strings.decode(getPackedStrings(), 198, 1, 2114)), i + 1),
                                main.View.decode(getPackedStrings(), 199, 4, 502))));
                    }
                } else {
                    Image image;
                    // Otherwise a single strip image is tried. If it is also missing, tileImages
                    // keeps its previous contents.
                    if ((image = loadImage(main.Resources.asString(Stage.appendText(main.Engine.appendNumber(
                            new StringBuffer(main.Grid.decode(getPackedStrings(), 203, 3, 1247)), Stage.getTileSet()),
                            main.Board.decode(getPackedStrings(), 206, 4, 1580))))) != null) {
                        main.Grid.prepare(Tiles.decode(getPackedStrings(), 210, 1, 3195));
                        Image[] images;
                        tileImages = images = new Image[1];
                        images[0] = image;
                    }
                }
            } else if (main.Resources.getImageMode() == 1) {
                Image[] images;
                tileImages = images = new Image[1];
                images[0] = loadTileImage(main.Resources.asString(Stage.appendText(main.Engine.appendNumber(
                        new StringBuffer(Tiles.decode(getPackedStrings(), 169, 3, 1435)), Stage.getTileSet()),
                        main.Engine.decode(getPackedStrings(), 172, 4, 1388))));
            } else {
                tileImages = new Image[100];
                for (; index < getTileImages().length; index++) {
                    getTileImages()[index] = loadTileImage(main.Resources.asString(Stage.appendText(
                            main.Engine.appendNumber(Stage.appendText(main.Engine.appendNumber(
                                    new StringBuffer(Tiles.decode(getPackedStrings(), 176, 3, 1567)),
                                    Stage.getTileSet()),
                                    main.Engine.decode(getPackedStrings(), 179, 1, 1419)), index + 1),
                            main.Engine.decode(getPackedStrings(), 180, 4, 1086))));
                }
            }
            // Recorded even when no image was found, so the same tile set is not retried until the
            // set changes.
            pendingState = Stage.getTileSet();
        }
    }

    /**
     * True unless the kind is 54, 55, 56, 57 or 138.
     */
    private static boolean isLowState() {
        boolean result;
        if (Tiles.getKind() != 54 && Tiles.getKind() != 55 && Tiles.getKind() != 56 && Tiles.getKind() != 57
                && Tiles.getKind() != 138) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private static Image getFontImage() {
        return Tiles.getState() <= 0 ? fontImage : null;
    }

    private static void drawCellAt(Graphics g, int tile, int col, int row) {
        // Draws only when main.Grid state is zero or below.
        if (main.Grid.getState() <= 0) {
            drawCell(g, tile, col, row);
        }
    }

    private static void drawRegion(Graphics g, Image image, int srcX, int srcY, int width, int height,
            int transform, int destX, int destY, int anchor) {
        // Draws only when main.Grid state is negative.
        if (main.Grid.getState() < 0) {
            g.drawRegion(image, 0, srcY, width, height, 0, destX, destY, 0);
        }
    }

    private static Image loadStaticImage(String name) {
        Image image;
        if (main.View.getState() <= 0) {
            image = ImageLoader.loadStaticImage(name);
        } else {
            image = null;
        }
        return image;
    }

    /**
     * True only when main.Resources state is positive and isLowState holds.
     */
    private static boolean isSheetReady() {
        boolean result;
        if (main.Resources.getState() > 0) {
            result = isLowState();
        } else {
            result = false;
        }
        return result;
    }

    private static Image getIconImage() {
        return main.Grid.getState() <= 0 ? iconImage : null;
    }
}
