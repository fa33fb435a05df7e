package main;

import java.util.Vector;

import unnamed.MessageChannel;
import unnamed.StreamBuffer;

public final class Dispatch {
    public static int depth() {
        return -1;
    }

    /**
     * queue must be a Vector; each message is appended, so the queue keeps arrival order.
     */
    public static void enqueue(Object queue, StreamBuffer message) {
        ((Vector) queue).addElement(message);
    }

    // The connect task marks the channel with its thread until the channel is reset.
    public static boolean isConnecting(MessageChannel channel) {
        return channel.readerThread != null;
    }

    public static Object output() {
        return System.out;
    }
}
