package unnamed;

public final class StreamBuffer {
    public StreamBuffer(byte p0) {
    }

    public static Object bufferOf(StreamBuffer p0) {
        return null;
    }
}
