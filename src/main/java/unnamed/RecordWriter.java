package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * A message of one type on its way out: the type, then what is written to data.
 */
public final class RecordWriter {
    public final byte type;
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public final DataOutputStream data = new DataOutputStream(bytes);

    public RecordWriter(byte type) {
        this.type = type;
    }
}
