package main;

import java.io.DataInputStream;
import java.io.IOException;

public final class StreamAccessors {
    public static void readFullyInto(DataInputStream p0, byte[] p1, int p2, int p3) throws IOException {
    }
}
