/*
 * Reads a four-byte big-endian int from a stream passed as an Object, which must be a
 * DataInputStream, and offers a region blit entry point.
 */
package main;

import java.io.DataInputStream;
import java.io.IOException;
import unnamed.Bitmap;

public final class RenderUtil {
    public static void blitRegion(Bitmap bitmap, int y1, int y2, int column, int row) {
    }

    public static int readInt(Object stream) throws IOException {
        return ((DataInputStream) stream).readInt();
    }
}
