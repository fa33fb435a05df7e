/*
 * Runs on its own thread for one channel: it opens the socket, installs both streams on the
 * channel, then loops reading frames until a read fails, and finally resets the channel. Each
 * byte, header included, goes through the same per-byte decoder, so the key covers the type and
 * the length as well as the payload.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Opens the channel's socket and streams, then reads its frames (type byte, two-byte length,
 * payload; key-decoded while the key is on) and hands each to the channel until the stream ends.
 */
public final class ConnectTask implements Runnable {
    private final MessageChannel channel;
    private final String host;
    private final int port;

    public ConnectTask(MessageChannel channel, String host, int port) {
        this.channel = channel;
        this.host = host;
        this.port = port;
    }

    public void run() {
        // Recorded first so the channel knows which thread reads it, even if the connection then
        // fails.
        channel.readerThread = Thread.currentThread();
        SocketClient client = null;
        // Set only after both streams are installed; the client is closed after the loop only in
        // that case.
        boolean opened = false;
        try {
            client = new SocketClient(host, port);
            MessageChannel.setOutput(channel, client.openOutputStream());
            channel.input = client.openInputStream();
            opened = true;
            // Only the current channel updates the shared status, so an older channel that
            // connects late does not mark the game connected.
            if (main.Registry.isCurrent(channel))
                ConnectionState.status = 1;
            // The loop has no normal exit; it ends when a read throws, for example at the end of
            // the stream.
            while (true) {
                byte type = next(channel.input);
                // The length is big-endian over two decoded bytes: 0x01 then 0x2C gives 256 + 44 =
                // 300; masking keeps each byte unsigned so the range is 0 to 65535.
                int length = (next(channel.input) & 0xFF) << 8 | next(channel.input) & 0xFF;
                byte[] payload = new byte[length];
                for (int i = 0; i < length; i++)
                    payload[i] = next(channel.input);
                channel.accept(new StreamBuffer(type, payload));
            }
        } catch (Exception e) {
            main.Registry.logError(e);
        }
        // Runs on every exit, whether connecting failed or the stream later ended.
        MessageChannel.reset(channel);
        if (opened)
            client.close();
    }

    private byte next(DataInputStream in) throws IOException {
        byte b = in.readByte();
        return channel.keyOn ? MessageChannel.decodeIncoming(channel, b) : b;
    }
}
