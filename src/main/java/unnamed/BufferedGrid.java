/*
 * Decodes worm movement commands and drawing records from a StreamBuffer and applies them to worms
 * and colour targets, and holds per-instance grid state such as two-slot buffers, a colour and
 * timing values. decodeChunk reads a worm id, looks the worm up, then reads the arguments for its
 * command code and writes position fields, moveDelay or a path. forwardDraw reads a format byte,
 * builds a short array of colours and passes it to the default ColorTarget. Each static step runs
 * only when a guard accessor returns a value in a set range, so its effect depends on global state
 * at call time. The private forward helpers cast their Object arguments to the array types their
 * targets take.
 */
package unnamed;

import java.io.IOException;

import main.Accessors;
import main.BinaryValues;
import main.BufferAccessors;
import main.ErrorLog;
import main.FieldAccess;
import main.GuardedAccessors;
import main.ReaderState;
import main.RenderUtil;
import main.SpriteFlags;
import main.StateGuard;
import main.StreamSource;
import main.TargetRegistry;

public final class BufferedGrid {
    // Encoded constant table
    private static final short[] encodedValues = {691, 681, 688, 672, 741, 684, 760, 741, 1276, 1277, 1275, 1202, 1265, 1274, 1255, 1259, 1271, 1276, 1202, 1199, 1202, 947, 941, 958, 1021, 916, 921, 992, 1021, 1960, 1982, 1967, 2011, 1963, 1972, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1928, 1928, 2011, 1923, 1990, 2011, 1186, 1275, 1215, 1186, 2365, 2358, 2367, 2318, 2353, 2349, 2403, 2430, 2792, 2789, 2796, 2809, 2748, 2764, 2803, 2799, 2721, 2748, 3031, 3020, 3019, 3027, 2980, 3013, 3008, 2980, 3060, 3057, 3046, 3048, 3053, 3047, 2980, 3021, 3008, 3001, 2980, 415, 387, 398, 406, 394, 413, 422, 427, 466, 463, 2302, 2221, 2229, 2231, 2226, 2226, 2199, 2202, 2275, 2302, 1015, 1013, 1022, 1016, 978, 1013, 1014, 1022, 979, 990, 935, 954, 1112, 1035, 1043, 1041, 1044, 1044, 1073, 1084, 1093, 1112, 671, 668, 668, 730, 691, 702, 711, 730, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 988, 990, 969, 980, 978, 979, 1019, 977, 988, 986, 908, 903, 925, 925, 3212, 3222, 3212, 2529, 2482, 2472, 919, 919, 980, 977, 987, 982, 976, 909, 919, 2622, 2622, 2622, 2647, 2650, 2679, 2675, 2687, 2681, 2683, 2648, 2674, 2687, 2681, 2596, 2622, 2463, 2461, 2461, 2741, 2724, 2742, 2742, 2755, 2783, 2752, 2783, 2757, 1134, 1128, 1150, 1129, 1114, 1140, 577, 605, 578, 605, 583, 2786, 2798, 2807, 2735, 2815, 2798, 2792, 2794, 2738, 2735, 1003, 936, 958, 953, 953, 1003, 955, 938, 940, 942, 1014, 1003};
    /**
     * Shared zero-length array handed out by getEmptyShorts, so no new empty array is allocated
     * per call.
     */
    static final short[] EMPTY_SHORTS = new short[0];
    int instance;
    int inputValid;
    int soundEnabled;
    int frameX;
    int cursor;
    int flags;
    int width;
    int depth;
    int offset;
    int color;
    float scale;
    long startTime;
    long duration;
    boolean enabled;
    int[] primaryBuffer;
    int[] secondaryBuffer;

    /**
     * Leaves every field at its Java default: both buffers null, scale 0, enabled false and colour
     * 0.
     */
    public BufferedGrid() {

    }

    /**
     * frameX also fills both primaryBuffer slots, and width also fills both secondaryBuffer
     * slots.
     */
    public BufferedGrid(final int frameX, final int width, final int soundEnabled, final int depth, final int color) {
        this.offset       = 0;
        // This default is overwritten by the colour parameter at the end of the constructor, so
        // the argument always wins.
        this.color        = 16711680;
        this.startTime    = 0L;
        // startTime is set to 0 here but replaced by the guard tick count a few lines below.
        this.duration     = 150L;
        this.enabled      = true;
        this.primaryBuffer   = new int[2];
        this.secondaryBuffer = new int[2];
        this.width        = width;
        this.frameX           = frameX;
        this.scale        = 1.0f;
        this.soundEnabled       = soundEnabled;
        this.depth         = depth;
        this.instance         = FieldAccess.defaultInstance();
        this.inputValid  = Counter.getDefaultValue();
        this.startTime          = GuardedAccessors.getGuardTicks();
        // Runs for indices 0 and 1, matching the two-slot arrays allocated above.
        for (int i = 0; i < 2; ++i) {
            // Each buffer is only reachable when its guard check passes
            int[] primary = FieldAccess.guardCount() > 0 ? this.primaryBuffer : null;
            primary[i] = frameX;
            int[] secondary = BinaryValues.guardOffset() < 0 ? this.secondaryBuffer : null;
            secondary[i] = width;
        }
        this.color = color;
    }


    // Reads a worm id and applies a move command (10, 11..20, 21 or 23) from the stream.
    static void decodeChunk(StreamBuffer in, int cmd) {
        // The whole decode runs only when stateFlag is negative. Any exception while reading is
        // logged and the rest of the command is dropped, so fields already written stay changed.
        if (StaticAccessors.stateFlag() < 0) {
            try {
                byte wormId = StaticAccessors.toByte(Accessors.readValue(in));
                Worm worm = null;
                if (StateGuard.current() < 0)
                    worm = GameConfig.lookupWorm(wormId);
                // Returns before reading the command's arguments, leaving them unread in the
                // stream when no worm is found or the lookup guard blocks.
                if (worm == null) return;
                if (cmd == 10) {
                    int x = StaticAccessors.toShort(Accessors.readValue(in));
                    int y = StaticAccessors.toShort(Accessors.readValue(in));
                    // A y of -1 means only cellX is updated and cellY is kept.
                    if (y != -1) {
                        int left = GuardedAccessors.leftOf(worm);
                        int top = Accessors.topOf(worm);
                        int size = ValueAccessors.sizeOf(worm);
                        int height = BufferAccessors.heightOf(worm);
                        int score = 0;
                        // score stays 0 unless getLimit2 is at most 0, so the low-score branch is
                        // then taken.
                        if (Accessors.getLimit2() <= 0)
                            score = CountFormatter.scoreOf(left, top, size, height);
                        // For example, a score of 150 stores x and y in bonus and bottom with
                        // moveDelay 2, while a score of 100 or less stores them in cellX and cellY
                        // with moveDelay 5.
                        if (score > 100) {
                            worm.bonus = (short) x;
                            worm.bottom = (short) y;
                            worm.moveDelay = 2;
                        } else {
                            worm.cellX = (short) x;
                            worm.cellY = (short) y;
                            worm.moveDelay = 5;
                        }
                    } else {
                        worm.cellX = (short) x;
                        worm.moveDelay = 5;
                    }
                }
                if (cmd >= 11 && cmd <= 20) {
                    // Each of the dirCount entries is a sprite index followed by a speed, and a
                    // direction byte follows them all. A count of 0 gives empty arrays, and a
                    // negative count makes the array allocation throw, which the catch logs.
                    int dirCount = StaticAccessors.toByte(Accessors.readValue(in));
                    Sprite[] sprites = new Sprite[dirCount];
                    int[] speeds = new int[dirCount];
                    int i = 0;
                    while (i < dirCount) {
                        int wormTypeIdx = GuardedAccessors.cellAt(Accessors.readValue(in));
                        sprites[i] = null;
                        // An index equal to the default handler's kind reuses that shared handler
                        // instead of building a new sprite.
                        if (wormTypeIdx != FieldAccess.kindOf(GuardedAccessors.getDefaultHandler()))
                            sprites[i] = BinaryValues.newSprite(wormTypeIdx);
                        else
                            sprites[i] = GuardedAccessors.getDefaultHandler();
                        speeds[i] = GuardedAccessors.cellAt(Accessors.readValue(in));
                        i = i + 1;
                    }
                    int dir = StaticAccessors.toByte(Accessors.readValue(in));
                    // All entries are read even when this guard fails, so the stream position is
                    // the same either way. cmd - 10 maps commands 11..20 to path codes 1..10; for
                    // example, cmd 13 passes 3.
                    if (BinaryValues.hashKey() >= 0)
                        worm.setPath(sprites, speeds, (byte) (cmd - 10), (byte) dir);
                }
                if (cmd == 21) {
                    worm.cellX = StaticAccessors.toShort(Accessors.readValue(in));
                    worm.cellY = StaticAccessors.toShort(Accessors.readValue(in));
                    worm.moveDelay = 4;
                }
                // Command 23 reads nothing beyond the worm id and clears moveDelay; codes not
                // handled here also read only the id.
                if (cmd == 23) worm.moveDelay = 0;
            } catch (Exception exc) {
                FieldAccess.logError(exc);
            }
        }
    }


    private static void forwardWrite(Grabber spr, byte mode, short start, short src, LayoutNode[] tint, Object extra) {
        if (SpriteFlags.getByteArray() < 0) {
            // extra must be an int[] at runtime, or the cast throws ClassCastException.
            spr.writeRange(mode, start, src, tint, (int[]) extra);
        }
    }

    private static void forwardFill(FillTarget tgt, LayoutNode[] nodes, Object transform, byte alpha) {
        if (TargetRegistry.getNextEntry() >= 0) {
            tgt.fill(nodes, (int[]) transform, alpha);
        }
    }

    private static short[] getEmptyShorts() {
        // Returns null instead of the empty array when the sentinel is zero or positive, so
        // callers must handle null.
        return ReaderState.getSentinel() < 0 ? EMPTY_SHORTS : null;
    }

    private static void forwardCopy(CopyTarget scr, Object src, Object dst, byte off) {
        if (ReaderState.getSentinel()
                < 0) {
            scr.copyEntries((LayoutNode[]) src, (int[]) dst, off);
        }
    }

    private static void forwardStore(EntryStore store, LayoutNode[] nodes, Object transform, byte alpha) {
        if (ErrorLog.getMaxCount() <= 0) {
            store.store(nodes, (int[]) transform, alpha);
        }
    }

    static void forwardDraw(StreamBuffer message) {
        // The two formats differ after the colour list: format 0 also reads a bank byte, an int
        // flip and a short mode and calls fillFrame, while format 1 calls fillAll with the colours
        // alone. Any other format byte reads nothing more.
        if (ReaderState.getSentinel() <= 0) {
            try {
                // the leading byte selects the record format
                byte fmt = PacketReader.readByte(StreamSource.getStream(message));
                if (fmt == 0) {
                    // The count byte sizes the array, so a count of 0 gives an empty colour list.
                    short[] colors = new short[PacketReader.readByte(StreamSource.getStream(message))];
                    for (int i = 0; i < colors.length; i++) {
                        colors[i] = PacketReader.readShort(StreamSource.getStream(message));
                    }
                    byte bank = PacketReader.readByte(StreamSource.getStream(message));
                    int flip = RenderUtil.readInt(StreamSource.getStream(message));
                    short mode = PacketReader.readShort(StreamSource.getStream(message));
                    ColorTarget target = TargetRegistry.getDefault();
                    // Every field has been read before this guard, so the message is consumed even
                    // when fillFrame is skipped.
                    if (StreamSource.getCount2() <= 0) {
                        target.fillFrame(colors, bank, flip, mode);
                    }
                }
                else if (fmt == 1) {
                    short[] colors = new short[PacketReader.readByte(StreamSource.getStream(message))];
                    for (int i = 0; i < colors.length; i++) {
                        colors[i] = PacketReader.readShort(StreamSource.getStream(message));
                    }
                    ColorTarget target = TargetRegistry.getDefault();
                    if (ErrorLog.getMaxCount() < 0) {
                        target.fillAll(colors);
                    }
                }
            } catch (IOException e) {
                // A read failure is logged and the partly read record is dropped without drawing
                // anything.
                ErrorLog.logError(e);
            }
        }
    }

    public static void drawRegion(Bitmap bmp,
            int y1, int y2, int srcWidth) {
        // The bitmap is set up for srcWidth before blitRegion copies rows y1 to y2 from it.
        BitmapSetup.createInstance(bmp,
                srcWidth);
        RenderUtil.blitRegion(bmp, y1, y2, 1, 2);
    }
}
