package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One message: its type byte and its payload, written through data (outgoing) or read through
 * input (a received frame).
 */
public class StreamBuffer {
    public final byte type;
    /**
     * Exactly one of data and input is non-null, depending on which constructor made the message.
     */
    public final DataOutputStream data;
    public final DataInputStream input;
    private final ByteArrayOutputStream bytes;

    public StreamBuffer(byte type) {
        this.type = type;
        this.bytes = new ByteArrayOutputStream();
        this.data = new DataOutputStream(bytes);
        this.input = null;
    }

    /**
     * A received frame: the payload is only read, so data and bytes stay null.
     */
    StreamBuffer(byte type, byte[] payload) {
        this.type = type;
        this.bytes = null;
        this.data = null;
        this.input = new DataInputStream(new ByteArrayInputStream(payload));
    }

    /**
     * Null for a received message.
     */
    public static Object bufferOf(StreamBuffer message) {
        return message.bytes;
    }
}
