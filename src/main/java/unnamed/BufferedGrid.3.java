package unnamed;

import java.io.IOException;

import main.ErrorLog;
import main.ReaderState;
import main.RenderUtil;
import main.SpriteFlags;
import main.StreamSource;
import main.TargetRegistry;

public final class BufferedGrid {

    private static void forwardWrite(AnimatedSprite2 spr, byte mode, short start, short src, LayoutNode[] tint, Object extra) {
        if (SpriteFlags.getByteArray() < 0) {
            // Casting extra passes only for an int[] or null; any other type throws
            // ClassCastException.
            spr.writeRange(mode, start, src, tint, (int[]) extra);
        }
    }

    private static void forwardFill(FillTarget tgt, LayoutNode[] ils, Object transform, byte alpha) {
        if (TargetRegistry.getNextEntry() >= 0) {
            tgt.fill(ils, (int[]) transform, alpha);
        }
    }

    private static short[] getEmptyShorts() {
        return ReaderState.getSentinel() < 0 ? EMPTY_SHORTS : null;
    }

    private static void forwardCopy(GameScreen2 scr, Object src, Object dst, byte off) {
        if (ReaderState.getSentinel()
                < 0) {
            scr.copyEntries((LayoutNode[]) src, (int[]) dst, off);
        }
    }

    private static void forwardStore(EntryStore scr, LayoutNode[] ils, Object transform, byte alpha) {
        if (ErrorLog.getMaxCount() <= 0) {
            scr.store(ils, (int[]) transform, alpha);
        }
    }

    private static void forwardDraw(StreamBuffer g) {
        if (ReaderState.getSentinel() <= 0) {
            StreamBuffer buf = g;
            try {
                // the leading byte selects the record format
                byte fmt = PacketReader.readByte(StreamSource.getStream(buf));
                if (fmt == 0) {
                    // The count is a signed byte, so a negative value throws
                    // NegativeArraySizeException, which the IOException handler does not catch.
                    short[] colors = new short[PacketReader.readByte(StreamSource.getStream(buf))];
                    for (int i = 0; i < colors.length; i++) {
                        colors[i] = PacketReader.readShort(StreamSource.getStream(buf));
                    }
                    byte bank = PacketReader.readByte(StreamSource.getStream(buf));
                    int flip = RenderUtil.readInt(StreamSource.getStream(buf));
                    short mode = PacketReader.readShort(StreamSource.getStream(buf));
                    ColorTarget target = TargetRegistry.getDefault();
                    // Every field of format 0 is read before this check, so the stream moves past
                    // the whole record even when the frame is not filled.
                    if (StreamSource.getCount2() <= 0) {
                        target.fillFrame(colors, bank, flip, mode);
                    }
                }
                else if (fmt == 1) {
                    short[] colors = new short[PacketReader.readByte(StreamSource.getStream(buf))];
                    for (int i = 0; i < colors.length; i++) {
                        colors[i] = PacketReader.readShort(StreamSource.getStream(buf));
                    }
                    ColorTarget target = TargetRegistry.getDefault();
                    if (ErrorLog.getMaxCount() < 0) {
                        target.fillAll(colors);
                    }
                }
            } catch (IOException e) {
                // Read failures are logged, not rethrown, so callers cannot tell whether a record
                // was applied.
                ErrorLog.logError(e);
            }
        }
    }

    public static void drawRegion(Bitmap bmp,
            int y1, int y2, int srcWidth) {
        // The setup call runs before the blit and takes srcWidth, which blitRegion does not
        // receive.
        BitmapSetup.createInstance(bmp,
                srcWidth);
        RenderUtil.blitRegion(bmp, y1, y2, 1, 2);
    }

}
