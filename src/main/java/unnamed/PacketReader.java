package unnamed;

import java.io.IOException;

public final class PacketReader {
    public static byte readByte(Object p0) throws IOException {
        return 0;
    }

    public static short readShort(Object p0) throws IOException {
        return 0;
    }
}
