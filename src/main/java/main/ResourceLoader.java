/*
 * Gives fixed drawing settings, opens named streams through Resources.open and reads single
 * unsigned bytes.
 */
package main;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.microedition.lcdui.Graphics;

public final class ResourceLoader {
    public static int getAnchor() {
        // Places the drawn item by its top right corner.
        return Graphics.TOP | Graphics.RIGHT;
    }

    public static int getDrawMode() {
        return 1;
    }

    // How far a part is raised in states 1 to 3.
    public static int getLift() {
        return 1;
    }

    public static InputStream openStream(String name) throws IOException {
        // Throws IOException when the name is missing, because Resources.open throws instead of
        // returning null.
        return Resources.open(name);
    }

    public static int readUnsigned(DataInputStream stream) throws IOException {
        // Returns 0 to 255, not a signed byte; at end of stream it throws EOFException.
        return stream.readUnsignedByte();
    }
}
