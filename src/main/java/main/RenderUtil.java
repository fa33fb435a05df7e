package main;

import java.io.IOException;
import unnamed.Bitmap;

public final class RenderUtil {
    public static void blitRegion(Bitmap p0, int p1, int p2, int p3, int p4) {
    }

    public static int readInt(Object p0) throws IOException {
        return 0;
    }
}
