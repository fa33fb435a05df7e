package unnamed;

import java.util.Vector;

public final class Support {
    public static void clearTable(Object p0) {
    }

    public static Object elementAt(Vector p0, int p1) {
        return null;
    }

    public static Object imageTable() {
        return null;
    }

    public static int offsetX(SpriteLayer p0) {
        return 0;
    }

    public static void setClip(ScaledGraphics p0, int p1, int p2, int p3, int p4) {
    }
}
