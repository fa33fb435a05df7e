package unnamed;

/**
 * A message of one type on its way out: the type, then what is written to data.
 */
public final class RecordWriter extends StreamBuffer {
    /**
     * The type is fixed here; the payload is whatever is later written through data.
     */
    public RecordWriter(byte type) {
        super(type);
    }
}
