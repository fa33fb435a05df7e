package main;

import unnamed.MessageChannel;
import unnamed.StreamBuffer;

public final class Dispatch {
    public static int depth() {
        return 0;
    }

    public static void enqueue(Object p0, StreamBuffer p1) {
    }

    public static boolean isConnecting(MessageChannel p0) {
        return false;
    }

    public static Object output() {
        return null;
    }
}
