/*
 * Appends text and returns the same buffer for chaining; null text appends "null".
 */
package unnamed;

public final class TextAppender {
    public static StringBuffer append(StringBuffer buffer, String text) {
        return buffer.append(text);
    }
}
