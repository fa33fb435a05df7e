package unnamed;

public final class RecordWriter {
    public RecordWriter(byte p0) {
    }
}
