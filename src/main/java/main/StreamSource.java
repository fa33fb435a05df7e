/*
 * Returns a StreamBuffer's input field and reports a count that is always -1.
 */
package main;

import unnamed.StreamBuffer;

public final class StreamSource {
    public static int getCount2() {
        return -1;
    }

    public static Object getStream(StreamBuffer message) {
        return message.input;
    }
}
