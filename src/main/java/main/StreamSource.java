package main;

import unnamed.StreamBuffer;

public final class StreamSource {
    public static int getCount2() {
        return 0;
    }

    public static Object getStream(StreamBuffer p0) {
        return null;
    }
}
