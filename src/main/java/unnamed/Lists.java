/*
 * Static helpers that pass their work on to library or package calls: joining two strings, the
 * shared table decode in StaticAccessors, reading an int from a DataInputStream, and a LineList's
 * size.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public final class Lists {
    public static Object concat(String text, String more) {
        return text + more;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    /**
     * Reads four bytes, high byte first; fewer than four left throws EOFException.
     */
    public static int readInt(DataInputStream stream) throws IOException {
        return stream.readInt();
    }

    public static int size(LineList list) {
        return list.size();
    }

    public static int state() {
        return -1;
    }
}
