/*
 * Stream helpers: writing raw bytes and a short to a DataOutputStream, reading a channel's input,
 * turning a buffer into text, and a status of 1.
 */
package main;

import java.io.DataOutputStream;
import java.io.IOException;
import unnamed.MessageChannel;

public final class Writers {
    public static Object inputOf(MessageChannel channel) {
        return channel.input;
    }

    public static int status() {
        return 1;
    }

    public static Object toText(StringBuffer buffer) {
        return buffer.toString();
    }

    public static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        out.write(bytes);
    }

    public static void writeShort(DataOutputStream out, int value) throws IOException {
        // Only the low 16 bits are written, high byte first: 65537 goes out as 0x0001.
        out.writeShort(value);
    }
}
