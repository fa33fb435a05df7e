/*
 * Reads a signed byte or a big-endian 16-bit short from an object cast to DataInputStream;
 * anything else throws ClassCastException.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public final class PacketReader {
    public static byte readByte(Object stream) throws IOException {
        return ((DataInputStream) stream).readByte();
    }

    public static short readShort(Object stream) throws IOException {
        return ((DataInputStream) stream).readShort();
    }
}
