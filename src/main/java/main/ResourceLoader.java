package main;

import java.io.DataInputStream;
import java.io.InputStream;

public final class ResourceLoader {
    public static int getAnchor() {
        return 0;
    }

    public static int getDrawMode() {
        return 0;
    }

    public static int getLift() {
        return 0;
    }

    public static InputStream openStream(String p0) {
        return null;
    }

    public static int readUnsigned(DataInputStream p0) {
        return 0;
    }
}
