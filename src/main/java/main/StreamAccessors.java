/*
 * Fills length bytes of buffer from offset with readFully, which throws EOFException if the stream
 * ends first.
 */
package main;

import java.io.DataInputStream;
import java.io.IOException;

public final class StreamAccessors {
    public static void readFullyInto(DataInputStream stream, byte[] buffer, int offset, int length) throws IOException {
        stream.readFully(buffer, offset, length);
    }
}
