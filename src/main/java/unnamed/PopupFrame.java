/*
 * Lays out, updates and paints text popups that are anchored to points in the playfield. A popup
 * is sized and placed by the constructor or setLabels, then added by register to the list that
 * Lookup.getPopups returns; paintPanels and updateAll both walk that list. updateAll runs per
 * tick: it sets inView from the camera or the player's position, steps the flash countdown started
 * by startFlash, and drives highlighted from the player's target or an idle counter. paintPanels
 * then draws each highlighted popup that is not flagged inView, with its text lines. Many reads go
 * through getters that return the field or a fallback, depending on a status value from another
 * class.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import main.Layout;

public final class PopupFrame {
    public Sprite sprite;
    public boolean visible = true;
    private static Image backgroundTile = null;
    private static Image borderTile = null;
    private static Image altBorderTile = null;
    /**
     * Built once in the static initialiser from the first 7 table entries, and only when
     * GuardedAccessors status is non-negative; otherwise it stays null.
     */
    public static SpriteSheet linkedItem = null;
    /**
     * Counted up by updateAll while a dirty popup is not highlighted; reaching 50 turns
     * highlighting back on.
     */
    private int idleTicks = 0;
    /**
     * updateAll changes highlighted only for popups whose dirty flag reads true.
     */
    public boolean dirty = false;
    public LimitedVector tileSheet;
    /**
     * panelWidth is the content width; boxWidth is panelWidth plus 2, rounded up to a multiple of
     * 10, and panelHeight is rounded the same way, so both fit whole 10-pixel frame tiles.
     */
    public int panelWidth = 0;
    public int panelHeight = 0;
    public int boxWidth = 0;
    /**
     * Top-left corner of the box in playfield coordinates; paintPanels subtracts
     * GuardedAccessors.getOffsetY from y before drawing.
     */
    public int cursorX = 0;
    public int cursorY = 0;
    public String[] labels = null;
    /**
     * Only highlighted popups are painted.
     */
    public boolean highlighted = true;
    /**
     * updateAll sets this true when the box lies outside the range it tests, and paintPanels skips
     * such popups.
     */
    public boolean inView = false;
    private static Image cornerPiece = null;
    /**
     * Set to 7 by both layout methods and added to cursorY when the box is placed.
     */
    private int labelOffset;
    /**
     * Flash ticks left: while non-zero, paintPanels uses the highlight font and the other box
     * colour, and the step down to 0 fires the listener.
     */
    private int countdown;
    /**
     * Encoded table that callers decode in fixed slices given by start index and length.
     */
    private static final short[] ENCODED_STRINGS = {1834, 1804,
            1843, 1836, 1833, 1836, 1839, 1645, 1583, 1571, 1579, 1580, 1547, 1583, 1571, 1573, 1575, 1645, 1583, 1595,
            1558, 1575, 1594, 1590, 1591, 1584, 1575, 1648, 1574, 1568, 1574, 1649, 1644, 1586, 1580, 1573, 2323, 2385,
            2397, 2389, 2386, 2421, 2385, 2397, 2395, 2393, 2323, 2385, 2373, 2408, 2393, 2372, 2376, 2377, 2382, 2393,
            2318, 2392, 2389, 2385, 2395, 2412, 2387, 2380, 2377, 2380, 2322, 2380, 2386, 2395, 1949, 2015, 2003, 2011,
            2012, 2043, 2015, 2003, 2005, 2007, 1949, 2015, 1995, 2022, 2007, 1994, 1990, 1991, 1984, 2007, 1920, 2006,
            2011, 2015, 2005, 2018, 2013, 1986, 1991, 1986, 1920, 1948, 1986, 2012, 2005, 3149, 3087, 3075, 3083, 3084,
            3115, 3087, 3075, 3077, 3079, 3149, 3090, 3085, 3088, 3094, 3075, 3086, 3148, 3090, 3084, 3077};

    static {
        main.Accessors.init(52);
        if (main.GuardedAccessors.getStatus() >= 0) {
            // Decodes the first 7 table entries, the slice just before the ones refreshTiles uses.
            linkedItem = new SpriteSheet(main.Painter.decode(encodedStringsOrNull(), 0, 7, 1884));
        }
    }

    /**
     * Sizes and places the popup for a title around the anchor (anchorX, anchorY), then
     * nudges it so it stays inside the playfield. anchorX is also tested against the edge columns,
     * which are 24 pixels wide.
     */
    public PopupFrame(String title, int anchorX, int anchorY) {
        // Width is 100 by default, 60 for titles shorter than 10 characters, and 128 on a
        // 128-pixel-wide screen whatever the title length.
        panelWidth = 100;
        if (main.Lookup.length(title) < 10) {
            panelWidth = 60;
        }

        if (main.GuardedAccessors.getScreenWidth() == 128) {
            panelWidth = 128;
        }

        // Wraps to 10 pixels less than the panel width read back through Accessors, so a width of
        // 100 wraps at 90.
        labels = main.GuardedAccessors.wrapText(main.Accessors.getFont(), title,
                main.Accessors.getPanelWidth(this) - 10);
        labelOffset = 7;
        // Centres the box on anchorX: with anchorX 300 and width 100, cursorX is 300 - 50 - 1 =
        // 249.
        cursorX = anchorX - main.Accessors.getPanelWidth(this) / 2 - 1;
        // Places the box above the anchor: anchorY 200 with two lines gives 200 - 15 + 7 - 24 - 10
        // = 158.
        cursorY = anchorY - 15 + getLabelOffset(this) - main.Accessors.getLabels(this).length * 12 - 10;
        this.boxWidth = main.Accessors.getPanelWidth(this) + 2;
        // One 12-pixel row per line plus one spare row and 1 pixel: two lines give 37.
        panelHeight = (main.Accessors.getLabels(this).length + 1) * 12 + 1;
        // round the box size up to whole 10-pixel tiles
        while (main.Lookup.getTextX(this) % 10 != 0) {
            // Each pass adds 1, so a box width of 102 becomes 110.
            this.boxWidth = main.Lookup.getTextX(this) + 1;
        }

        while (main.Painter.getPanelHeight(this) % 10 != 0) {
            // Same step for the height, so 37 becomes 40.
            panelHeight = main.Painter.getPanelHeight(this) + 1;
        }

        // An anchor in the first 24-pixel column pushes the box right by half its width plus 30.
        if (anchorX >= 0 && anchorX <= 24) {
            cursorX = main.Accessors.getCursorX(this) + (main.Lookup.getTextX(this) / 2 + 30);
        }

        // columns * 24 is taken as the playfield's right edge; an anchor in the last 24-pixel
        // column pushes the box left by half its width plus 6.
        if (anchorX <= main.Lookup.getColumns() * 24 && anchorX >= main.Lookup.getColumns() * 24 - 24) {
            cursorX = main.Accessors.getCursorX(this) - (main.Lookup.getTextX(this) / 2 + 6);
        }

        // keep the box inside the horizontal bounds
        while (main.Accessors.getCursorX(this) <= 30) {
            // Moves in 2-pixel steps until cursorX passes 30, so a start of 20 ends at 32 and a
            // start of 21 ends at 31.
            cursorX = main.Accessors.getCursorX(this) + 2;
        }

        // The right edge must end below columns * 24 - 30; with 10 columns that is 210.
        while (main.Accessors.getCursorX(this) + main.Lookup.getTextX(this) >= main.Lookup.getColumns() * 24 - 30) {
            cursorX = main.Accessors.getCursorX(this) - 2;
        }

    }

    /**
     * Same layout as the constructor, but for text that is already split into lines. The width
     * comes from the wider of lines[0] and lines[1], so lines must hold at least two entries. Any
     * later lines are drawn but are not measured.
     */
    public final void setLabels(String[] lines, int anchorX, int anchorY) {
        // Width starts at 0 and takes the larger pixel width of the two measured lines, so widths
        // of 56 and 80 give 80.
        panelWidth = 0;
        for (int i = 0; i < 2; ++i) {
            if (main.Accessors.getPanelWidth(this) < main.Accessors.stringWidth(main.Accessors.getFont(), lines[i])) {
                panelWidth = main.Accessors.stringWidth(main.Accessors.getFont(), lines[i]);
            }
        }

        // Adds 20 pixels of padding: 80 becomes 100, then boxWidth 102 rounds up to 110.
        panelWidth = main.Accessors.getPanelWidth(this) + 20;
        // From here on the steps and constants match the constructor.
        labels = lines;
        labelOffset = 7;
        cursorX = anchorX - main.Accessors.getPanelWidth(this) / 2 - 1;
        cursorY = anchorY - 15 + getLabelOffset(this) - main.Accessors.getLabels(this).length * 12 - 10;
        this.boxWidth = main.Accessors.getPanelWidth(this) + 2;
        panelHeight = (main.Accessors.getLabels(this).length + 1) * 12 + 1;
        // round the box size up to whole 10-pixel tiles
        while (main.Lookup.getTextX(this) % 10 != 0) {
            this.boxWidth = main.Lookup.getTextX(this) + 1;
        }

        while (main.Painter.getPanelHeight(this) % 10 != 0) {
            panelHeight = main.Painter.getPanelHeight(this) + 1;
        }

        if (anchorX >= 0 && anchorX <= 24) {
            cursorX = main.Accessors.getCursorX(this) + (main.Lookup.getTextX(this) / 2 + 30);
        }

        if (anchorX <= main.Lookup.getColumns() * 24 && anchorX >= main.Lookup.getColumns() * 24 - 24) {
            cursorX = main.Accessors.getCursorX(this) - (main.Lookup.getTextX(this) / 2 + 6);
        }

        // keep the box inside the horizontal bounds
        while (main.Accessors.getCursorX(this) <= 30) {
            cursorX = main.Accessors.getCursorX(this) + 2;
        }

        while (main.Accessors.getCursorX(this) + main.Lookup.getTextX(this) >= main.Lookup.getColumns() * 24 - 30) {
            cursorX = main.Accessors.getCursorX(this) - 2;
        }

    }

    /**
     * Reads the idle tick counter only while Accessors status is negative; otherwise it reads 0.
     */
    private static int getIdleTicks(PopupFrame popupFrame) {
        return main.Accessors.getStatus() < 0 ? popupFrame.idleTicks : 0;
    }

    /**
     * A non-negative BinaryValues status makes every caller read 0, so no flash is drawn and
     * updateAll never counts down or fires the listener.
     */
    private static int getCountdown(PopupFrame popupFrame) {
        return main.BinaryValues.getStatus() < 0 ? popupFrame.countdown : 0;
    }

    /**
     * Gives the decoders the table only while Lookup status is at most 0, and null otherwise.
     */
    private static short[] encodedStringsOrNull() {
        return main.Lookup.getStatus() <= 0 ? ENCODED_STRINGS : null;
    }

    private static Image backgroundTileImage() {
        return Layout.getStatus() <= 0 ? backgroundTile : null;
    }

    private static Image borderTileImage() {
        return main.Registry.getStatus() <= 0 ? borderTile : null;
    }

    /**
     * A negative status yields 0 instead of 7, placing the box 7 pixels higher.
     */
    private static int getLabelOffset(PopupFrame popupFrame) {
        return main.GuardedAccessors.getStatus() >= 0 ? popupFrame.labelOffset : 0;
    }

    /**
     * Loads only while Registry status is negative; otherwise returns null without loading
     * anything.
     */
    private static Image loadImageOrNull(String name) {
        return main.Registry.getStatus() < 0 ? ImageLoader.loadImage(name) : null;
    }

    /**
     * Both corner and alternate-border getters return the image only while Painter status is
     * negative, the same test drawCorner uses before drawing.
     */
    private static Image cornerPieceImage() {
        return main.Painter.getStatus() < 0 ? cornerPiece : null;
    }

    private static Image altBorderTileImage() {
        return main.Painter.getStatus() < 0 ? altBorderTile : null;
    }

    /**
     * Draws the whole image at (x, y) only while Layout status is negative.
     */
    private static void drawPanelBackground(ScaledGraphics v, Image img, int x, int y, int anchor) {
        if (Layout.getStatus() < 0) {
            v.drawImageScaled(img, x, y, 0);
        }

    }

    /**
     * Cuts an sw by sh region starting at row sy of the image's left column and draws it at (dx,
     * dy) with transform trans.
     */
    private static void drawCorner(ScaledGraphics v, Image img, int sx, int sy, int sw, int sh, int trans, int dx, int dy, int anchor) {
        if (main.Painter.getStatus() < 0) {
            v.drawRegionScaled(img, 0, sy, sw, sh, trans, dx, dy, 0);
        }
    }

    /**
     * Loads each frame image only while its getter returns null. The background tile is loaded only
     * in graphics mode 1.
     */
    public static void refreshTiles() {
        // The four images use consecutive table slices starting at 7, 36, 70 and 105, following
        // the 7 entries used by the static initialiser.
        if (cornerPieceImage() == null) {
            cornerPiece = loadImageOrNull(main.Lookup.decode(encodedStringsOrNull(), 7, 29, 1602));
        }

        if (altBorderTileImage() == null) {
            altBorderTile = loadImageOrNull(main.Accessors.decode(encodedStringsOrNull(), 36, 34, 2364));
        }

        if (borderTileImage() == null) {
            borderTile = loadImageOrNull(main.Lookup.decode(encodedStringsOrNull(), 70, 35, 1970));
        }

        // The background tile is needed only in graphics mode 1, the only mode where paintPanels
        // draws it.
        if (backgroundTileImage() == null && main.Lookup.getGraphicsMode() == 1) {
            backgroundTile = loadImageOrNull(main.Lookup.decode(encodedStringsOrNull(), 105, 21, 3170));
        }

    }

    public static void register(PopupFrame popupFrame) {
        // Adds the popup to the shared list that paintPanels and updateAll iterate.
        main.Painter.add(main.Lookup.getPopups(), popupFrame);
    }

    public static void paintPanels(ScaledGraphics v) {
        // The size is read again on each pass, so the loop follows the list's current length.
        for (int i = 0; i < Layout.size(main.Lookup.getPopups()); ++i) {
            PopupFrame p;
            // Draws only highlighted popups that have labels and are not flagged inView, and only
            // while Painter has no overlay.
            if (main.Accessors.isHighlighted(p = (PopupFrame) Util.elementAt((Vector) main.Lookup.getPopups(), i))
                    && main.Accessors.getLabels(p) != null
                    && main.Painter.getOverlay() == null
                    && !Layout.isInView(p)) {
                if (main.Lookup.getGraphicsMode() == 1) {
                    int drawX = main.Accessors.getCursorX(p);
                    int drawY = Layout.getCursorY(p) - main.GuardedAccessors.getOffsetY();
                    // Clips to the box so that tile draws cannot spill past its edges.
                    Util.setClip(v, drawX, drawY, main.Lookup.getTextX(p), main.Painter.getPanelHeight(p));
                    drawPanelBackground(v, backgroundTileImage(), drawX, drawY, 0);
                    // Up to four tile draws at offsets of 70 across and 30 down cover boxes up to
                    // 140 by 60; the second column and row are drawn only when the box is wider
                    // than 70 or taller than 30.
                    if (main.Lookup.getTextX(p) > 70) {
                        drawPanelBackground(v, backgroundTileImage(), drawX + 70, drawY, 0);
                    }

                    if (main.Painter.getPanelHeight(p) > 30) {
                        drawPanelBackground(v, backgroundTileImage(), drawX, drawY + 30, 0);
                        if (main.Lookup.getTextX(p) > 70) {
                            drawPanelBackground(v, backgroundTileImage(), drawX + 70, drawY + 30, 0);
                        }
                    }

                    // Restores the clip to the camera rectangle for later drawing.
                    Util.setClip(v, main.Painter.getCameraX(), main.BinaryValues.getCameraY(),
                            main.GuardedAccessors.getScreenWidth(), Layout.getScreenHeight());
                } else {
                    int drawX = main.Accessors.getCursorX(p);
                    int drawY = Layout.getCursorY(p) - main.GuardedAccessors.getOffsetY();
                    int width = main.Lookup.getTextX(p);
                    int height = main.Painter.getPanelHeight(p);
                    // While flashing the box is drawn with colour 16777215 instead of 0.
                    if (getCountdown(p) != 0) {
                        main.Painter.drawBox(v, drawX, drawY, width, height, 16777215);
                    } else {
                        main.Painter.drawBox(v, drawX, drawY, width, height, 0);
                    }
                }

                for (int line = 0; line < main.Accessors.getLabels(p).length; ++line) {
                    BitmapFont font;
                    // Uses the normal font unless the popup is flashing.
                    if (getCountdown(p) == 0) {
                        font = main.Lookup.getFont();
                    } else {
                        font = main.GuardedAccessors.getHighlightFont();
                    }

                    String text = main.Accessors.getLabels(p)[line];
                    int left = main.Accessors.getCursorX(p);
                    // Lines are centred as a block: with a height of 40 and two lines, the start
                    // is 40 / 2 - 24 / 2 = 8, so the lines sit 8 and 20 pixels below cursorY.
                    main.Accessors.drawString(font, v, text, main.Lookup.getTextX(p) / 2 + left,
                            Layout.getCursorY(p)
                                    + (main.Painter.getPanelHeight(p) / 2 - main.Accessors.getLabels(p).length * 12 / 2)
                                    + line * 12 - main.GuardedAccessors.getOffsetY(),
                            2);
                }
            }
        }
    }

    /**
     * The frame is drawn at (x, y) with size (width, height). With useTiles false, two
     * black rectangles form a cross-shaped outline, the type colour fills it 1 pixel in, and 7x6
     * corner pieces are drawn with the matching transforms.
     */
    public static void drawPanelFrame(ScaledGraphics v, int x, int y, int width, int height, int type, boolean useTiles) {
        if (!useTiles) {
            Util.setColor(v, 0);
            // The two black rectangles overlap into a cross and leave the four corners empty: for
            // a 60 by 40 frame, the first is 47 wide at x + 6 and the second is 29 high at y + 6.
            main.Painter.fillRect(v, x + 6, y, width - 2 * 7 + 1, height);
            main.Painter.fillRect(v, x, y + 6, width, height - 2 * 6 + 1);
            Util.setColor(v, type);
            // The type colour fills the same cross 1 pixel inside the black outline.
            main.Painter.fillRect(v, x + 6, y + 1, width - 2 * 6, height - 2 * 1);
            main.Painter.fillRect(v, x + 1, y + 6, width - 2 * 1, height - 2 * 6);
            // One 7x6 corner image is reused for all four corners: as is, mirrored, rotated 270
            // and rotated 180.
            drawCorner(v, cornerPieceImage(), 0, 0, 7, 6, 0, x, y, 0);
            drawCorner(v, cornerPieceImage(), 0, 0, 7, 6, javax.microedition.lcdui.game.Sprite.TRANS_MIRROR, x + width - 7, y, 0);
            drawCorner(v, cornerPieceImage(), 0, 0, 7, 6, javax.microedition.lcdui.game.Sprite.TRANS_ROT270, x, y + height - 7, 0);
            drawCorner(v, cornerPieceImage(), 0, 0, 7, 6, javax.microedition.lcdui.game.Sprite.TRANS_ROT180, x + width - 7, y + height - 6, 0);
        } else {
            Image img;
            // Type 1 selects the border tile; any other type selects the alternate tile.
            if (type == 1) {
                img = borderTileImage();
            } else {
                img = altBorderTileImage();
            }

            // The tile image is a vertical strip of 10x10 pieces: rows 0, 20, 50 and 70 are the
            // corners, 10 and 60 the top and bottom edges, 30 and 40 the left and right edges.
            drawCorner(v, img, 0, 0, 10, 10, 0, x, y, 0);
            drawCorner(v, img, 0, 20, 10, 10, 0, x + width - 10, y, 0);
            drawCorner(v, img, 0, 50, 10, 10, 0, x, y + height - 10, 0);
            drawCorner(v, img, 0, 70, 10, 10, 0, x + width - 10, y + height - 10, 0);
            // Rounds up so the edges are covered: a width of 110 gives 90 / 10 = 9 tiles, and 115
            // gives 10, the last overlapping the corner.
            int tilesAcross = (width - 10 - 10) / 10;
            if ((width - 10 - 10) % 10 != 0) {
                tilesAcross += 1;
            }

            int tilesDown = (height - 10 - 10) / 10;
            if ((height - 10 - 10) % 10 != 0) {
                tilesDown += 1;
            }

            int i;
            for(i = 0; i < tilesAcross; ++i) {
                drawCorner(v, img, 0, 10, 10, 10, 0, x + 10 + i * 10, y, 0);
            }

            for(i = 0; i < tilesDown; ++i) {
                drawCorner(v, img, 0, 30, 10, 10, 0, x, y + 10 + i * 10, 0);
            }

            for(i = 0; i < tilesAcross; ++i) {
                drawCorner(v, img, 0, 60, 10, 10, 0, x + 10 + i * 10, y + height - 10, 0);
            }

            for(i = 0; i < tilesDown; ++i) {
                drawCorner(v, img, 0, 40, 10, 10, 0, x + width - 10, y + 10 + i * 10, 0);
            }

            // The inner fill colour also depends on whether type is 1.
            Util.setColor(v, type == 1 ? 12052656 : 16770503);
            main.Painter.fillRect(v, x + 10, y + 10, width - 20, height - 20);
        }

    }

    public static void updateAll() {
        for (int i = 0; i < Layout.size(main.Lookup.getPopups()); ++i) {
            PopupFrame p = (PopupFrame) Util.elementAt((Vector) main.Lookup.getPopups(), i);
            // When the player's target is of kind 0, inView becomes true once the box no longer
            // overlaps the camera rectangle.
            if (main.Accessors.getTarget(main.Painter.getPlayer()) != null
                    && main.GuardedAccessors.getKind(main.Accessors.getTarget(main.Painter.getPlayer())) == 0) {
                if (main.Accessors.getCursorX(p) + main.Lookup.getTextX(p) >= main.Painter.getCameraX()
                        && main.Accessors.getCursorX(p) <= main.GuardedAccessors.getScreenWidth() + main.Painter.getCameraX()
                        && Layout.getCursorY(p) + main.Painter.getPanelHeight(p) >= main.BinaryValues.getCameraY()
                        && Layout.getCursorY(p) <= Layout.getScreenHeight() + main.BinaryValues.getCameraY()) {
                    p.inView = false;
                } else {
                    p.inView = true;
                }
            }

            // Otherwise the box centre must lie within 100 pixels of the player's centre
            // horizontally, and the box must still overlap the camera vertically.
            if (main.Accessors.getTarget(main.Painter.getPlayer()) == null
                    || main.Accessors.getTarget(main.Painter.getPlayer()) != null
                    && main.GuardedAccessors.getKind(main.Accessors.getTarget(main.Painter.getPlayer())) != 0) {
                if (main.Accessors.getCursorX(p) + main.Lookup.getTextX(p) / 2
                        >= Layout.getCenterX((Object) main.Painter.getPlayer()) - 100
                        && main.Accessors.getCursorX(p) + main.Lookup.getTextX(p) / 2
                        <= Layout.getCenterX((Object) main.Painter.getPlayer()) + 100
                        && Layout.getCursorY(p) + main.Painter.getPanelHeight(p) >= main.BinaryValues.getCameraY()
                        && Layout.getCursorY(p) <= Layout.getScreenHeight() + main.BinaryValues.getCameraY()) {
                    p.inView = false;
                } else {
                    p.inView = true;
                }
            }

            // count down and notify once the countdown reaches zero
            if (getCountdown(p) > 0) {
                // startFlash sets 10, so the listener fires on the tenth update after it.
                p.countdown = getCountdown(p) - 1;
                // Fires only on the step that reaches 0, not on later ticks.
                if (getCountdown(p) == 0 && main.Painter.getListener(p) != null) {
                    main.Painter.fire(main.Painter.getListener(p));
                }
            }

            // The dirty flag is read only while GuardedAccessors status is non-negative; otherwise
            // it counts as false.
            boolean isDirty = main.GuardedAccessors.getStatus() >= 0 ? p.dirty : false;
            if (isDirty) {
                if (main.Accessors.getTarget(main.Painter.getPlayer()) != null) {
                    if (main.GuardedAccessors.getKind(main.Accessors.getTarget(main.Painter.getPlayer())) == 0) {
                        // Target state 0 and states 2 to 5 clear highlighting and state 1 sets it;
                        // any other state leaves it unchanged.
                        if (Layout.getState(main.Accessors.getTarget(main.Painter.getPlayer())) == 0) {
                            p.highlighted = false;
                        }

                        if (Layout.getState(main.Accessors.getTarget(main.Painter.getPlayer())) == 1) {
                            p.highlighted = true;
                        }

                        if (Layout.getState(main.Accessors.getTarget(main.Painter.getPlayer())) > 1
                                && Layout.getState(main.Accessors.getTarget(main.Painter.getPlayer())) < 6) {
                            p.highlighted = false;
                        }
                    } else if (!main.Accessors.isHighlighted(p)) {
                        // Without a kind 0 target, a popup that is not highlighted counts idle
                        // ticks and becomes highlighted on exactly the 50th.
                        p.idleTicks = getIdleTicks(p) + 1;
                        if (getIdleTicks(p) == 50) {
                            p.highlighted = true;
                        }
                    }
                } else if (!main.Accessors.isHighlighted(p)) {
                    // With no target at all, GameState.busy is cleared on each counting tick and
                    // set again when the count reaches 50.
                    GameState.busy = false;
                    p.idleTicks = getIdleTicks(p) + 1;
                    if (getIdleTicks(p) == 50) {
                        p.highlighted = true;
                        GameState.busy = true;
                    }
                }
            }
        }
    }

    public final void startFlash() {
        // Starts the flash that updateAll counts down over 10 ticks.
        countdown = 10;
    }
}
