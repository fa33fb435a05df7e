/*
 * Routes each received frame to its handler by its type byte and drains a queue of frames in
 * arrival order. Worm command types (10 to 21 and 23) go to the grid decoder, a draw frame is
 * forwarded, a chat frame's UTF text is shown, and a code frame is looked up and dispatched. Read
 * failures inside a frame are logged and that frame is dropped. The class also has small helpers
 * for appending, decoding and testing whether a channel's input is open.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

public final class ChannelUtil {
    // Types of the received frames besides the worm commands (10 to 21 and 23)
    private static final int DRAW = 22;
    public static final byte CHAT = 24;
    private static final int CODE = 25;

    public static StringBuffer append(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    // Hands the queued messages, oldest first, to the handlers that read them
    public static void drain(Vector queue) {
        // Each message is removed before it is handled, so a handler that queues new messages adds
        // them behind the rest and they are still drained in the same loop.
        while (queue.size() > 0) {
            StreamBuffer message = (StreamBuffer) queue.elementAt(0);
            queue.removeElementAt(0);
            handle(message);
        }
    }

    private static void handle(StreamBuffer message) {
        int type = message.type;
        try {
            // The two ranges are tested before the single types, so 22, 24 and 25 never reach the
            // chunk decoder.
            if (type >= 10 && type <= 21 || type == 23) {
                BufferedGrid.decodeChunk(message, type);
            } else if (type == DRAW) {
                BufferedGrid.forwardDraw(message);
            } else if (type == CHAT) {
                RenderThread.showMessage(message.input.readUTF());
            } else if (type == CODE) {
                // A code with no table entry yields null and the frame is ignored.
                CodeTables entry = CodeTables.findEntryByCode(message.input.readByte());
                if (entry != null)
                    CodeTables.dispatch(entry);
            }
        } catch (IOException e) {
            main.ErrorLog.logError(e);
        }
    }

    /**
     * A channel counts as open once ConnectTask has set its input stream, which happens after the
     * output is set.
     */
    public static boolean isOpen(MessageChannel channel) {
        return channel.input != null;
    }
}
