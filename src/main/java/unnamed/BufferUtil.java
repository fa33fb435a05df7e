/*
 * Appends an object's string form to the given buffer and returns that same buffer so calls can
 * chain.
 */
package unnamed;

public final class BufferUtil {
    public static StringBuffer append(StringBuffer buffer, Object value) {
        return buffer.append(value);
    }
}
