/*
 * Carries framed messages over a pair of data streams. Each outgoing frame is a type byte, a
 * two-byte payload length and the payload. While keyOn is set, every one of those bytes is XORed
 * with the session key. Separate rolling key positions are kept for the sending and receiving
 * directions. connect starts a ConnectTask on its own thread, accept hands received messages to
 * the flushTask worker's queue, and resetChannel releases the listener and closes both streams so
 * the channel can be connected again.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Serves as the Callback that receives decoded messages through accept, and as the sender of
 * frames through sendTo.
 */
public final class MessageChannel implements Callback
{

    public static boolean instance;
    /**
     * Two shared channels, idleChannel and spareChannel, are created once in the static block and
     * returned by getIdleChannel and getSpareChannel.
     */
    private static MessageChannel idleChannel;
    private static MessageChannel spareChannel;
    // Encoded text, read back through the string decoders
    private static final short[] encodedStrings = {
            538, 524, 519, 525, 617, 516, 538, 526, 627, 617, 
            2706, 2750, 2751, 2751, 2740, 2738, 2725, 2801, 2725, 2750, 
            2801, 2795, 2801, 2744, 2721, 2801, 2796, 2801, 535, 535, 
            538, 586, 597, 584, 590, 538, 519, 538
    };
    /**
     * Counts accept calls; each call adds one to the stored value when main.Registry.state() is
     * negative, and otherwise restarts the count at one.
     */
    private static int acceptCount;
    public DataInputStream input;
    public SettingsListener settingsListener;
    public boolean busy = true;
    public boolean encrypted;
    public boolean closing;
    public Thread readerThread;
    /**
     * Running byte counter that write advances after each frame.
     */
    public int position;
    public int nextOffset;
    /**
     * Selects key-encoded output in write; connect clears it before each new connection.
     */
    boolean keyOn;
    public byte key[];
    long lastActivity;
    private DataOutputStream output;
    private Listener listener;
    private final TaskWorker flushTask = new TaskWorker(this);
    private Thread connectThread;
    /**
     * Rolling key positions, one per direction, so encoding outgoing bytes never shifts where
     * decoding of incoming bytes resumes; both return to zero on reset.
     */
    private byte incomingKeyIndex;
    private byte outgoingKeyIndex;

    /**
     * The shared channels exist only if main.Registry.state() is at most zero when the class
     * loads; otherwise both getters return null.
     */
    static
    {
        main.Lookup.preload(54);
        if(main.Registry.state() <= 0)
        {
            idleChannel = new MessageChannel();
            spareChannel = new MessageChannel();
        }
    }

    public MessageChannel()
    {
        key = null;
    }

    /**
     * The whole teardown runs only when main.Accessors.level() is negative; otherwise the call
     * leaves the channel untouched.
     */
    private static void resetChannel(MessageChannel channel)
    {
        if(main.Accessors.level() < 0)
        {
            channel.key = null;
            channel.incomingKeyIndex = 0;
            channel.outgoingKeyIndex = 0;
            // Key state is cleared before the try block, so it is reset even if closing a stream
            // throws partway through.
            try
            {
                channel.encrypted = false;
                channel.closing = false;
                if(listenerOf(channel) != null)
                {
                    main.Accessors.release(listenerOf(channel));
                    channel.listener = null;
                }
                if(outputOf(channel) != null)
                {
                    main.Registry.closeOutput(outputOf(channel));
                    channel.output = null;
                }
                if(main.Writers.inputOf(channel) != null)
                {
                    main.Lookup.closeInput(main.Writers.inputOf(channel));
                    channel.input = null;
                }
                channel.readerThread = null;
                // ConnectionState.status is zeroed only for the channel that
                // main.Registry.isCurrent reports, so resetting another channel leaves the shown
                // status alone.
                if(main.Registry.isCurrent(channel))
                    ConnectionState.status = 0;
                main.Accessors.refresh();
            }
            catch(Exception exception)
            {
                main.Registry.logError(exception);
            }
        }
    }

    private static boolean isKeyOn(MessageChannel channel)
    {
        boolean flag;
        if(main.Lookup.phase() <= 0)
            flag = channel.keyOn;
        else
            flag = false;
        return flag;
    }

    private static DataOutputStream outputOf(MessageChannel channel)
    {
        DataOutputStream stream;
        if(main.Accessors.level() <= 0)
            stream = channel.output;
        else
            stream = null;
        return stream;
    }


    @Override
    public final void accept(StreamBuffer message)
    {
        // The message is queued on the flushTask's pending list only when main.Lookup.phase() is
        // at most zero; the count and the text built from the message type are updated either way.
        int count;
        if(main.Registry.state() < 0)
            count = acceptCount;
        else
            count = 0;
        acceptCount = count + 1;
        main.Lookup.appendInt(new StringBuffer(ChannelUtil.decode(strings(), 0, 10, 585)), main.Accessors.typeOf(message));
        TaskWorker task = taskOf(this);
        if(main.Lookup.phase() <= 0)
            main.Dispatch.enqueue(TaskWorker.pendingOf(task), message);
    }

    public final void connect(String host, int port)
    {
        main.Accessors.log(main.Dispatch.output(), main.Writers.toText(main.Lookup.appendInt(ChannelUtil.append(ChannelUtil.append(new StringBuffer(main.Registry.decode(strings(), 10, 18, 2769)), host), main.Accessors.decode(strings(), 28, 10, 570)), port)));
        // A new connection starts only if none is in progress and the channel is not already open,
        // so repeated calls while connecting are ignored.
        if(!main.Dispatch.isConnecting(this) && !ChannelUtil.isOpen(this))
        {
            if(main.Registry.isCurrent(this))
                ConnectionState.status = -1;
            // keyOn and listener are cleared before the thread starts, so the first frames of the
            // new connection are written without key encoding.
            keyOn = false;
            listener = null;
            connectThread = new Thread(new ConnectTask(this, host, port));
            Thread thread;
            // main.Lookup.start receives null instead of the thread when main.Registry.state() is
            // positive.
            if(main.Registry.state() <= 0)
                thread = this.connectThread;
            else
                thread = null;
            main.Lookup.start(thread);
        }
    }

    public final void flush()
    {
        TaskWorker task = taskOf(this);
        Vector vector;
        if(main.Accessors.level() <= 0)
            vector = TaskWorker.messagesOf(task);
        else
            vector = null;
        ChannelUtil.drain(vector);
    }

    public final void close()
    {
        resetChannel(this);
    }

    // XORs one outgoing byte with the session key and advances the outgoing key position
    private byte encodeKey(byte b)
    {
        byte[] key = SessionKeys.keyFor(this);
        byte index = outgoingKeyIndexOf(this);
        outgoingKeyIndex = (byte)(index + 1);
        byte encoded = (byte)((key[index] & 0xFF) ^ (b & 0xFF));
        // Wraps the position to the key length. With a 4-byte key and position 3, key[3] is used,
        // the position becomes 4, and it wraps to 0.
        if(outgoingKeyIndexOf(this) >= SessionKeys.keyFor(this).length)
            outgoingKeyIndex = (byte)(outgoingKeyIndexOf(this) % SessionKeys.keyFor(this).length);
        return encoded;
    }

    // Same XOR as encodeKey, for a received byte: advances the incoming key position
    static byte decodeIncoming(MessageChannel channel, byte value)
    {
        byte[] key = SessionKeys.keyFor(channel);
        byte index = incomingKeyIndexOf(channel);
        channel.incomingKeyIndex = (byte)(index + 1);
        byte encoded = (byte)((key[index] & 0xFF) ^ (value & 0xFF));
        if(incomingKeyIndexOf(channel) >= SessionKeys.keyFor(channel).length)
            channel.incomingKeyIndex = (byte)(incomingKeyIndexOf(channel) % SessionKeys.keyFor(channel).length);
        return encoded;
    }

    /**
     * Gives the stored outgoing position only when main.Dispatch.depth() is negative, and zero
     * otherwise.
     */
    private static byte outgoingKeyIndexOf(MessageChannel channel)
    {
        byte index;
        if(main.Dispatch.depth() < 0)
            index = channel.outgoingKeyIndex;
        else
            index = 0;
        return index;
    }

    private static byte incomingKeyIndexOf(MessageChannel channel)
    {
        byte index;
        if(SessionKeys.version() < 0)
            index = channel.incomingKeyIndex;
        else
            index = 0;
        return index;
    }

    private static TaskWorker taskOf(MessageChannel channel)
    {
        TaskWorker task;
        if(main.Registry.state() < 0)
            task = channel.flushTask;
        else
            task = null;
        return task;
    }

    private static short[] strings()
    {
        short[] data;
        if(main.Registry.state() <= 0)
            data = encodedStrings;
        else
            data = null;
        return data;
    }

    /**
     * Advances the outgoing key position only when main.Registry.state() is negative; otherwise it
     * returns zero without touching the key state.
     */
    private static byte encodeOutgoing(MessageChannel channel, byte value)
    {
        byte encoded;
        if(main.Registry.state() < 0)
            encoded = channel.encodeKey(value);
        else
            encoded = 0;
        return encoded;
    }

    static Listener getListener(MessageChannel channel)
    {
        return listenerOf(channel);
    }

    public static MessageChannel getIdleChannel()
    {
        MessageChannel channel;
        if(main.Checks.count() <= 0)
            channel = idleChannel;
        else
            channel = null;
        return channel;
    }

    static void setListener(MessageChannel channel, Listener listener)
    {
        channel.listener = listener;
    }

    /**
     * Writes the frame only when main.Writers.status() is positive, and drops it silently
     * otherwise.
     */
    static void sendTo(MessageChannel channel, StreamBuffer message)
    {
        if(main.Writers.status() > 0)
            channel.write(message);
    }

    static void setOutput(MessageChannel channel, DataOutputStream stream)
    {
        channel.output = stream;
    }

    public static MessageChannel getSpareChannel()
    {
        MessageChannel channel;
        if(main.Lookup.phase() < 0)
            channel = spareChannel;
        else
            channel = null;
        return channel;
    }

    static TaskWorker getTask(MessageChannel channel)
    {
        return taskOf(channel);
    }

    // Frame: type byte, two-byte payload length, payload; key-encoded while keyOn is set
    private void write(StreamBuffer message)
    {
        int i = 0;
        // Locking the channel keeps the bytes of one frame and the key positions they consume
        // together, even when several threads send at once.
        synchronized(this)
        {
            byte[] payload;
            if(main.Writers.status() >= 0)
                payload = main.Lookup.toBytes(StreamBuffer.bufferOf(message));
            else
                payload = null;
            // A null payload, which occurs when main.Writers.status() is negative, still produces
            // a frame with the type byte and a zero length.
            try
            {
                if(isKeyOn(this))
                {
                    byte b = encodeOutgoing(this, main.Accessors.typeOf(message));
                    main.Accessors.writeByte(outputOf(this), b);
                }
                else
                {
                    main.Accessors.writeByte(outputOf(this), main.Accessors.typeOf(message));
                }
                if(payload != null)
                {
                    int length = payload.length;
                    // Splits the length into a high byte and a low byte before encoding; a
                    // 300-byte payload is sent as 1 and then 44, each XORed with the next key
                    // byte.
                    if(isKeyOn(this))
                    {
                        byte high = encodeOutgoing(this, (byte)(length >> 8));
                        main.Accessors.writeByte(outputOf(this), high);
                        byte low = encodeOutgoing(this, (byte)length);
                        main.Accessors.writeByte(outputOf(this), low);
                    }
                    else
                    {
                        main.Writers.writeShort(outputOf(this), length);
                    }
                    if(isKeyOn(this))
                    {
                        // The payload array is encoded in place, so the bytes held by the
                        // message's buffer are overwritten with the encoded form.
                        for(; i < payload.length; i++)
                            payload[i] = encodeOutgoing(this, payload[i]);
                    }
                    main.Writers.writeBytes(outputOf(this), payload);
                    // Advances position by the payload length plus five, so a 10-byte payload adds
                    // 15 and an empty frame adds 5.
                    position = main.Lookup.positionOf(this) + (payload.length + 5);
                }
                else
                {
                    main.Writers.writeShort(outputOf(this), 0);
                    position = main.Lookup.positionOf(this) + 5;
                }
                // Flushing after every frame pushes each message out before the lock is released.
                main.Registry.flushOutput(outputOf(this));
            }
            catch(IOException e)
            {
                main.Registry.logError(e);
            }
        }
    }

    /**
     * Gives other classes access to the private teardown in resetChannel, which the public close
     * method also uses.
     */
    static void reset(MessageChannel channel)
    {
        resetChannel(channel);
    }

    /**
     * Gives the listener only when main.Registry.state() is at most zero, and null otherwise;
     * resetChannel uses this to decide whether there is a listener to release.
     */
    private static Listener listenerOf(MessageChannel channel)
    {
        Listener current;
        if(main.Registry.state() <= 0)
            current = channel.listener;
        else
            current = null;
        return current;
    }
}
