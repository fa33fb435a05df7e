/*
 * Loads a sprite set from a named resource or a byte array and draws its cells. The stream holds
 * three tables in a fixed order: module rectangles, then cells of offset parts, then a short index
 * list. The loaders differ only in how module fields are read and in which global check skips
 * them. Every table access goes through cellsIfAllowed or framesIfAllowed, which give null while a
 * global size is positive. Loading must finish before drawFrame, which indexes cells by position
 * and finds each part's module by id.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * Holds one sprite set loaded from a binary stream: a table of image modules (frames), cells made
 * of positioned parts, and an index list. Only the first cell sets height and width.
 */
public final class SpriteSet {
    /**
     * Vertical extent of the first cell only, measured from the smaller of 0 and its lowest y
     * offset to its largest y offset plus module height. It keeps its old value when the first
     * cell has no parts.
     */
    public int height;
    public int width;
    public int frameOffset;
    public int sequenceOffset = 0;
    // Encoded text data, decoded when a sprite set is loaded.
    private static final short[] encodedText = {
        482, 458, 510, 493, 481, 489, 428, 495, 483, 505,
        482, 504, 428, 433, 428, 1231, 1217, 1217, 1217, 1217,
        1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217,
        1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217,
        1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217,
        1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217,
        1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217, 1217,
        1217, 1217, 1217
    };
    /**
     * Filled from the last table of the stream; its length is the short count read just before the
     * values.
     */
    public short[] indices;
    public Image image;
    /**
     * One Waveform per cell, each holding parallel xOffsets, yOffsets and moduleIds arrays sized
     * by that cell's part count.
     */
    private Waveform[] cells;
    /**
     * Module rectangles with an id, source x and y, width and height; drawFrame matches ids
     * against a part's moduleIds entry.
     */
    private SlotCounters[] frames;

    /**
     * Parses the layout where every module field is read with readNextByte, while cell offsets,
     * counts and indices use readShortValue. Nothing is read while main.FieldAccess.getMaxCount()
     * is positive. Any exception stops parsing at that value and is passed to
     * main.FieldAccess.logError, so fields assigned before it keep what was read.
     */
    private static void loadCells(SpriteSet sprite, DataInputStream stream) {
        if (main.FieldAccess.getMaxCount() > 0) {
            return;
        }
        try {
            // The count is a Java byte, so a stored value above 127 comes back negative, the
            // allocation throws, and the catch block ends loading.
            byte frameCount = StaticAccessors.readNextByte(stream);
            sprite.frames = new SlotCounters[frameCount];

            // Modules are kept in stream order, and the size measurement below addresses them by
            // that array position.
            for (int frame = 0; frame < frameCount; frame++) {
                // The entry is written and read back through framesIfAllowed, so while that helper
                // returns null the first access throws and loading stops in the catch block.
                framesIfAllowed(sprite)[frame] = new SlotCounters();
                framesIfAllowed(sprite)[frame].id = StaticAccessors.readNextByte(stream);
                framesIfAllowed(sprite)[frame].sourceX = StaticAccessors.readNextByte(stream);
                framesIfAllowed(sprite)[frame].sourceY = StaticAccessors.readNextByte(stream);
                framesIfAllowed(sprite)[frame].width = StaticAccessors.readNextByte(stream);
                framesIfAllowed(sprite)[frame].height = StaticAccessors.readNextByte(stream);
            }

            // The bounds start at 0 rather than at the first part, so the box always includes the
            // cell origin: one part at x 5 with width 10 gives minX 0, maxRight 15 and width 15,
            // not 10.
            int maxBottom = 0;
            int maxRight = 0;
            short minY = 0;
            short minX = 0;
            // The cell count is read after all modules, so the module table must be complete
            // before any cell is parsed.
            short cellCount = StaticAccessors.readShortValue(stream);
            sprite.cells = new Waveform[cellCount];

            for (int cell = 0; cell < cellCount; cell++) {
                cellsIfAllowed(sprite)[cell] = new Waveform();
                // One part count sizes all three parallel arrays, so every part has an x offset, a
                // y offset and a module id.
                byte partCount = StaticAccessors.readNextByte(stream);
                cellsIfAllowed(sprite)[cell].xOffsets = new short[partCount];
                cellsIfAllowed(sprite)[cell].yOffsets = new short[partCount];
                cellsIfAllowed(sprite)[cell].moduleIds = new byte[partCount];

                for (int part = 0; part < partCount; part++) {
                    main.FrameData.getXOffsets(cellsIfAllowed(sprite)[cell])[part] = StaticAccessors.readShortValue(stream);
                    main.GuardedAccessors.getYOffsets(cellsIfAllowed(sprite)[cell])[part] = StaticAccessors.readShortValue(stream);
                    Accessors.readIndex(cellsIfAllowed(sprite)[cell])[part] = StaticAccessors.readNextByte(stream);
                    // The overall size is measured on the first cell only.
                    if (cell == 0) {
                        if (minX > main.FrameData.getXOffsets(cellsIfAllowed(sprite)[cell])[part]) {
                            minX = main.FrameData.getXOffsets(cellsIfAllowed(sprite)[cell])[part];
                        }

                        if (minY > main.GuardedAccessors.getYOffsets(cellsIfAllowed(sprite)[cell])[part]) {
                            minY = main.GuardedAccessors.getYOffsets(cellsIfAllowed(sprite)[cell])[part];
                        }

                        // Here a part's module id is used directly as an index into frames, unlike
                        // drawFrame, which searches by id; an id outside the array throws and ends
                        // loading.
                        if (maxRight < main.FrameData.getXOffsets(cellsIfAllowed(sprite)[cell])[part] + StaticAccessors.widthOf(
                            framesIfAllowed(sprite)[Accessors.readIndex(cellsIfAllowed(sprite)[cell])[part]]
                        )) {
                            maxRight = main.FrameData.getXOffsets(cellsIfAllowed(sprite)[cell])[part] + StaticAccessors.widthOf(
                                framesIfAllowed(sprite)[Accessors.readIndex(cellsIfAllowed(sprite)[cell])[part]]
                            );
                        }

                        // main.Lookup.getOffset(module) is the same value drawFrame passes as the
                        // region height, so maxBottom is the lowest drawn edge.
                        if (maxBottom < main.GuardedAccessors.getYOffsets(cellsIfAllowed(sprite)[cell])[part] + main.Lookup.getOffset(
                            framesIfAllowed(sprite)[Accessors.readIndex(cellsIfAllowed(sprite)[cell])[part]]
                        )) {
                            maxBottom = main.GuardedAccessors.getYOffsets(cellsIfAllowed(sprite)[cell])[part] + main.Lookup.getOffset(
                                framesIfAllowed(sprite)[Accessors.readIndex(cellsIfAllowed(sprite)[cell])[part]]
                            );
                        }

                        // This is recomputed after every part of the first cell, so it ends up
                        // with the final extents. width takes the horizontal span and height
                        // the vertical one.
                        sprite.width = maxRight - minX;
                        sprite.height = maxBottom - minY;
                    }
                }
            }

            // The index table is the last part of the stream; its count is read before the values.
            short indexCount = StaticAccessors.readShortValue(stream);
            // Passes Accessors.print a text decoded from the start of encodedText with indexCount
            // appended, plus a second text decoded from later in the same table; both go through
            // encodedTextOrNull.
            Accessors.print(
                main.Lookup.append(new StringBuffer(main.FrameData.decode(encodedTextOrNull(), 0, 15, 396)), indexCount),
                main.Lookup.decode(encodedTextOrNull(), 15, 58, 1263)
            );
            sprite.indices = new short[indexCount];

            for (int index = 0; index < indexCount; index++) {
                main.GuardedAccessors.getIndices(sprite)[index] = StaticAccessors.readShortValue(stream);
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so callers get no signal and the set keeps
            // whatever was read before the failing value.
            main.FieldAccess.logError(e);
        }
    }

    /**
     * Reads the same table order as loadCells, but each module's id uses readNextByte, its source
     * x and y use readUnsigned when format is 1 and readShortValue otherwise, and width and height
     * always use readUnsigned cast to short. It prints nothing, and exceptions are dropped without
     * logging.
     */
    private static void loadFrames(SpriteSet sprite, DataInputStream stream, byte format) {
        if (main.FieldAccess.getMaxCount() > 0) {
            return;
        }
        try {
            byte frameCount = StaticAccessors.readNextByte(stream);
            sprite.frames = new SlotCounters[frameCount];

            for (int frame = 0; frame < frameCount; frame++) {
                framesIfAllowed(sprite)[frame] = new SlotCounters();
                framesIfAllowed(sprite)[frame].id = StaticAccessors.readNextByte(stream);
                // For example, format 1 takes the readUnsigned branch, while format 0 or 2 takes
                // the readShortValue branch.
                if (format == 1) {
                    framesIfAllowed(sprite)[frame].sourceX = (short) main.ResourceLoader.readUnsigned(stream);
                    framesIfAllowed(sprite)[frame].sourceY = (short) main.ResourceLoader.readUnsigned(stream);
                } else {
                    framesIfAllowed(sprite)[frame].sourceX = StaticAccessors.readShortValue(stream);
                    framesIfAllowed(sprite)[frame].sourceY = StaticAccessors.readShortValue(stream);
                }

                framesIfAllowed(sprite)[frame].width = (short) main.ResourceLoader.readUnsigned(stream);
                framesIfAllowed(sprite)[frame].height = (short) main.ResourceLoader.readUnsigned(stream);
            }

            int maxBottom = 0;
            int maxRight = 0;
            short minY = 0;
            short minX = 0;
            // The cell count goes straight into the array length; the loop bound reads it back
            // through cellsIfAllowed.
            sprite.cells = new Waveform[StaticAccessors.readShortValue(stream)];

            // While cellsIfAllowed returns null, reading length throws and the catch block ends
            // loading here.
            for (int cell = 0; cell < cellsIfAllowed(sprite).length; cell++) {
                cellsIfAllowed(sprite)[cell] = new Waveform();
                byte partCount = StaticAccessors.readNextByte(stream);
                cellsIfAllowed(sprite)[cell].xOffsets = new short[partCount];
                cellsIfAllowed(sprite)[cell].yOffsets = new short[partCount];
                cellsIfAllowed(sprite)[cell].moduleIds = new byte[partCount];

                for (int part = 0; part < partCount; part++) {
                    main.FrameData.getXOffsets(cellsIfAllowed(sprite)[cell])[part] = StaticAccessors.readShortValue(stream);
                    main.GuardedAccessors.getYOffsets(cellsIfAllowed(sprite)[cell])[part] = StaticAccessors.readShortValue(stream);
                    Accessors.readIndex(cellsIfAllowed(sprite)[cell])[part] = StaticAccessors.readNextByte(stream);
                    // The overall size is measured on the first cell only.
                    if (cell == 0) {
                        if (minX > main.FrameData.getXOffsets(cellsIfAllowed(sprite)[cell])[part]) {
                            minX = main.FrameData.getXOffsets(cellsIfAllowed(sprite)[cell])[part];
                        }

                        if (minY > main.GuardedAccessors.getYOffsets(cellsIfAllowed(sprite)[cell])[part]) {
                            minY = main.GuardedAccessors.getYOffsets(cellsIfAllowed(sprite)[cell])[part];
                        }

                        if (maxRight < main.FrameData.getXOffsets(cellsIfAllowed(sprite)[cell])[part] + StaticAccessors.widthOf(
                            framesIfAllowed(sprite)[Accessors.readIndex(cellsIfAllowed(sprite)[cell])[part]]
                        )) {
                            maxRight = main.FrameData.getXOffsets(cellsIfAllowed(sprite)[cell])[part] + StaticAccessors.widthOf(
                                framesIfAllowed(sprite)[Accessors.readIndex(cellsIfAllowed(sprite)[cell])[part]]
                            );
                        }

                        if (maxBottom < main.GuardedAccessors.getYOffsets(cellsIfAllowed(sprite)[cell])[part] + main.Lookup.getOffset(
                            framesIfAllowed(sprite)[Accessors.readIndex(cellsIfAllowed(sprite)[cell])[part]]
                        )) {
                            maxBottom = main.GuardedAccessors.getYOffsets(cellsIfAllowed(sprite)[cell])[part] + main.Lookup.getOffset(
                                framesIfAllowed(sprite)[Accessors.readIndex(cellsIfAllowed(sprite)[cell])[part]]
                            );
                        }

                        sprite.width = maxRight - minX;
                        sprite.height = maxBottom - minY;
                    }
                }
            }

            // The index count goes straight into the array length; the loop bound reads it back
            // through main.GuardedAccessors.getIndices.
            sprite.indices = new short[StaticAccessors.readShortValue(stream)];

            for (int index = 0; index < main.GuardedAccessors.getIndices(sprite).length; index++) {
                main.GuardedAccessors.getIndices(sprite)[index] = StaticAccessors.readShortValue(stream);
            }
        } catch (Exception e) {
            // Malformed data leaves the set partly loaded.
        }
    }

    /**
     * Returns cells, or null while main.GuardedAccessors.getSize() is positive; drawFrame checks
     * for null before using it, while the loaders index the result directly.
     */
    private static Waveform[] cellsIfAllowed(SpriteSet sprite) {
        return main.GuardedAccessors.getSize() > 0 ? null : sprite.cells;
    }

    /**
     * Returns frames, or null while main.Counter.getSize() is positive; the loaders index the
     * result directly, so a null result ends loading through their catch blocks.
     */
    private static SlotCounters[] framesIfAllowed(SpriteSet sprite) {
        return main.Counter.getSize() > 0 ? null : sprite.frames;
    }

    /**
     * Returns the shared encodedText table, or null while StaticAccessors.getFirstOrNull() is
     * positive; only loadCells reads it.
     */
    private static short[] encodedTextOrNull() {
        return StaticAccessors.getFirstOrNull() > 0 ? null : encodedText;
    }

    /**
     * Passes every argument unchanged and in the same order to ScaledGraphics.drawRegionScaled,
     * but draws nothing while main.FieldAccess.getMaxCount() is positive.
     */
    private static void drawRegion(ScaledGraphics graphics, Image source, int sourceX, int sourceY, int width,
            int height, int transform, int targetX, int targetY, int anchor) {
        if (main.FieldAccess.getMaxCount() <= 0) {
            graphics.drawRegionScaled(source, sourceX, sourceY, width, height, transform, targetX, targetY, anchor);
        }
    }

    /**
     * Opens the named resource and parses it with loadCells; if opening throws, the set is left
     * untouched.
     */
    public final void loadFromString(String name) {
        DataInputStream stream;
        try {
            stream = new DataInputStream(main.ResourceLoader.openStream(name));
        } catch (Exception e) {
            return;
        }
        loadCells(this, stream);
        // Reached whether loadCells finished, returned early or logged a failure, because
        // loadCells catches its own exceptions.
        main.Lookup.closeInput(stream);
    }

    /**
     * Parses an in-memory array with the loadCells layout; closing is left out, since closing a
     * ByteArrayInputStream has no effect.
     */
    public final void loadFromBytes(byte[] data) {
        DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
        loadCells(this, stream);
    }

    /**
     * Parses an in-memory array with loadFrames; format only changes how module source coordinates
     * are read.
     */
    public final void loadFromBytesWithFlag(byte[] data, byte format) {
        DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
        loadFrames(this, stream, format);
    }

    /**
     * Parses the same layout as loadFrames with format 1, but from a named resource, and parsing
     * is skipped while main.FrameData.getMode() is positive.
     */
    public final void loadFromResourceAlt(String name) {
        DataInputStream stream;
        try {
            stream = new DataInputStream(main.ResourceLoader.openStream(name));
        } catch (Exception e) {
            return;
        }
        // The stream is closed before this early return; the normal path closes it once parsing
        // ends.
        if (main.FrameData.getMode() > 0) {
            main.Lookup.closeInput(stream);
            return;
        }
        try {
            byte frameCount = StaticAccessors.readNextByte(stream);
            // Assigned directly, then every later access goes through framesIfAllowed, the same as
            // in the other loaders.
            this.frames = new SlotCounters[frameCount];

            for (int frame = 0; frame < frameCount; frame++) {
                framesIfAllowed(this)[frame] = new SlotCounters();
                framesIfAllowed(this)[frame].id = StaticAccessors.readNextByte(stream);
                framesIfAllowed(this)[frame].sourceX = (short) main.ResourceLoader.readUnsigned(stream);
                framesIfAllowed(this)[frame].sourceY = (short) main.ResourceLoader.readUnsigned(stream);
                framesIfAllowed(this)[frame].width = (short) main.ResourceLoader.readUnsigned(stream);
                framesIfAllowed(this)[frame].height = (short) main.ResourceLoader.readUnsigned(stream);
            }

            int maxBottom = 0;
            int maxRight = 0;
            short minY = 0;
            short minX = 0;
            this.cells = new Waveform[StaticAccessors.readShortValue(stream)];

            // As in loadFrames, a null from cellsIfAllowed throws here and ends parsing, and the
            // stream is still closed below.
            for (int cell = 0; cell < cellsIfAllowed(this).length; cell++) {
                cellsIfAllowed(this)[cell] = new Waveform();
                byte partCount = StaticAccessors.readNextByte(stream);
                cellsIfAllowed(this)[cell].xOffsets = new short[partCount];
                cellsIfAllowed(this)[cell].yOffsets = new short[partCount];
                cellsIfAllowed(this)[cell].moduleIds = new byte[partCount];

                for (int part = 0; part < partCount; part++) {
                    main.FrameData.getXOffsets(cellsIfAllowed(this)[cell])[part] = StaticAccessors.readShortValue(stream);
                    main.GuardedAccessors.getYOffsets(cellsIfAllowed(this)[cell])[part] = StaticAccessors.readShortValue(stream);
                    Accessors.readIndex(cellsIfAllowed(this)[cell])[part] = StaticAccessors.readNextByte(stream);
                    // The overall size is measured on the first cell only.
                    if (cell == 0) {
                        if (minX > main.FrameData.getXOffsets(cellsIfAllowed(this)[cell])[part]) {
                            minX = main.FrameData.getXOffsets(cellsIfAllowed(this)[cell])[part];
                        }

                        if (minY > main.GuardedAccessors.getYOffsets(cellsIfAllowed(this)[cell])[part]) {
                            minY = main.GuardedAccessors.getYOffsets(cellsIfAllowed(this)[cell])[part];
                        }

                        if (maxRight < main.FrameData.getXOffsets(cellsIfAllowed(this)[cell])[part] + StaticAccessors.widthOf(
                            framesIfAllowed(this)[Accessors.readIndex(cellsIfAllowed(this)[cell])[part]]
                        )) {
                            maxRight = main.FrameData.getXOffsets(cellsIfAllowed(this)[cell])[part] + StaticAccessors.widthOf(
                                framesIfAllowed(this)[Accessors.readIndex(cellsIfAllowed(this)[cell])[part]]
                            );
                        }

                        if (maxBottom < main.GuardedAccessors.getYOffsets(cellsIfAllowed(this)[cell])[part] + main.Lookup.getOffset(
                            framesIfAllowed(this)[Accessors.readIndex(cellsIfAllowed(this)[cell])[part]]
                        )) {
                            maxBottom = main.GuardedAccessors.getYOffsets(cellsIfAllowed(this)[cell])[part] + main.Lookup.getOffset(
                                framesIfAllowed(this)[Accessors.readIndex(cellsIfAllowed(this)[cell])[part]]
                            );
                        }

                        this.width = maxRight - minX;
                        this.height = maxBottom - minY;
                    }
                }
            }

            this.indices = new short[StaticAccessors.readShortValue(stream)];

            for (int index = 0; index < main.GuardedAccessors.getIndices(this).length; index++) {
                main.GuardedAccessors.getIndices(this)[index] = StaticAccessors.readShortValue(stream);
            }
        } catch (Exception e) {
            // Malformed data leaves the set partly loaded.
        }
        // Reached after success and after a swallowed exception alike, so the resource is closed
        // on both paths.
        main.Lookup.closeInput(stream);
    }

    /**
     * Draws cell cellIndex at (x, y) by drawing each part's module region shifted by that part's
     * offsets. mode chooses the transform, and values other than -1, 0, 1 and 2 draw nothing.
     * cellIndex must lie inside cells, since that lookup is outside any try block.
     */
    public final void drawFrame(ScaledGraphics graphics, int cellIndex, int x, int y, int mode, int state) {
        // Drawing is skipped when cells is unset, hidden by its guard, or empty.
        if (cellsIfAllowed(this) != null && cellsIfAllowed(this).length != 0) {
            Waveform cell = cellsIfAllowed(this)[cellIndex];

            // The part count comes from the xOffsets length; parts are drawn in array order.
            for (int part = 0; part < main.FrameData.getXOffsets(cell).length; part++) {
                byte moduleId = Accessors.readIndex(cell)[part];
                SlotCounters module = null;

                // The drawn module is found by matching its id, not by array position
                // as during loading. When the draw mode is not positive, every entry's id counts
                // as 0. The first entry then matches a part whose id is 0, and no entry matches
                // any other part.
                for (int candidate = 0; candidate < framesIfAllowed(this).length; candidate++) {
                    SlotCounters entry = framesIfAllowed(this)[candidate];
                    int entryId = 0;
                    if (main.ResourceLoader.getDrawMode() > 0) {
                        entryId = entry.id;
                    }

                    // With draw mode positive, a part whose id is 3 uses the first entry whose id
                    // is 3, whatever its position. If no entry matches, module stays null and is
                    // passed on as it is.
                    if (entryId == moduleId) {
                        module = framesIfAllowed(this)[candidate];
                        break;
                    }
                }

                // Mode -1 draws each region untransformed with anchor 0 and ignores state, so it
                // never applies the lift.
                if (mode == -1) {
                    try {
                        drawRegion(graphics, main.FrameData.getImage(this),
                            StaticAccessors.getSourceX(module), main.Lookup.getSourceY(module),
                            StaticAccessors.widthOf(module), main.Lookup.getOffset(module), 0,
                            x + main.FrameData.getXOffsets(cell)[part],
                            y + main.GuardedAccessors.getYOffsets(cell)[part], 0);
                    } catch (Exception e) {
                        // A part that cannot be drawn is skipped.
                    }
                }

                // Mode 0 matches mode -1 except that it raises the part by the lift when state is
                // 1, 2 or 3.
                if (mode == 0) {
                    try {
                        Image sheet = main.FrameData.getImage(this);
                        int sourceX = StaticAccessors.getSourceX(module);
                        int sourceY = main.Lookup.getSourceY(module);
                        int width = StaticAccessors.widthOf(module);
                        int height = main.Lookup.getOffset(module);
                        short offsetX = main.FrameData.getXOffsets(cell)[part];
                        short offsetY = main.GuardedAccessors.getYOffsets(cell)[part];
                        int lift = 0;
                        // For example, state 2 with lift 4 and offsetY 10 draws at y + 6, while
                        // state 0 or 4 draws at y + 10.
                        if (state < 4 && state > 0) {
                            lift = main.ResourceLoader.getLift();
                        }

                        drawRegion(graphics, sheet, sourceX, sourceY, width, height, 0, x + offsetX, y + offsetY - lift, 0);
                    } catch (Exception e) {
                        // A part that cannot be drawn is skipped.
                    }
                }

                // Modes 1 and 2 mirror the part offsets horizontally.
                if (mode == 1) {
                    try {
                        // Unlike modes -1 and 0, this mode takes its anchor from
                        // main.ResourceLoader.getAnchor() instead of 0.
                        Image sheet = main.FrameData.getImage(this);
                        int sourceX = StaticAccessors.getSourceX(module);
                        int sourceY = main.Lookup.getSourceY(module);
                        int width = StaticAccessors.widthOf(module);
                        int height = main.Lookup.getOffset(module);
                        // For example, x 100 with offsetX 12 draws at 88 here, while modes -1 and
                        // 0 draw the same part at 112.
                        short offsetX = main.FrameData.getXOffsets(cell)[part];
                        short offsetY = main.GuardedAccessors.getYOffsets(cell)[part];
                        int lift = 0;
                        // Same lift rule as mode 0: only states 1 to 3 raise the part.
                        if (state < 4 && state > 0) {
                            lift = main.ResourceLoader.getLift();
                        }

                        // The x offset is subtracted so the layout mirrors around x along with
                        // each image region.
                        drawRegion(graphics, sheet, sourceX, sourceY, width, height,
                                javax.microedition.lcdui.game.Sprite.TRANS_MIRROR, x - offsetX, y + offsetY - lift, main.ResourceLoader.getAnchor());
                    } catch (Exception e) {
                        // A part that cannot be drawn is skipped.
                    }
                }

                if (mode == 2) {
                    try {
                        // The anchor here comes from StaticAccessors.getAnchor(), not from
                        // main.ResourceLoader.getAnchor() as in mode 1.
                        Image sheet = main.FrameData.getImage(this);
                        int sourceX = StaticAccessors.getSourceX(module);
                        int sourceY = main.Lookup.getSourceY(module);
                        int width = StaticAccessors.widthOf(module);
                        int height = main.Lookup.getOffset(module);
                        short offsetX = main.FrameData.getXOffsets(cell)[part];
                        short offsetY = main.GuardedAccessors.getYOffsets(cell)[part];
                        int lift = 0;
                        // Same lift rule as modes 0 and 1: only states 1 to 3 raise the part.
                        if (state < 4 && state > 0) {
                            lift = main.ResourceLoader.getLift();
                        }

                        // TRANS_MIRROR_ROT90 swaps the drawn width and height, while the offsets
                        // are still only mirrored in x.
                        drawRegion(graphics, sheet, sourceX, sourceY, width, height,
                                javax.microedition.lcdui.game.Sprite.TRANS_MIRROR_ROT90, x - offsetX, y + offsetY - lift, StaticAccessors.getAnchor());
                    } catch (Exception e) {
                        // A part that cannot be drawn is skipped.
                    }
                }
            }
        }
    }
}
