package unnamed;

import java.io.DataInputStream;

public final class Lists {
    public static Object concat(String p0, String p1) {
        return null;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int readInt(DataInputStream p0) {
        return 0;
    }

    public static int size(LineList p0) {
        return 0;
    }

    public static int state() {
        return 0;
    }
}
