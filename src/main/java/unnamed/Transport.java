package unnamed;

/**
 * The session's way out: hands messages to the channel while it is open.
 */
public final class Transport {
    private final MessageChannel channel;

    public Transport(MessageChannel channel) {
        this.channel = channel;
    }

    public void send(StreamBuffer message) {
        // A closed channel drops the message; nothing is queued or reported.
        if (ChannelUtil.isOpen(channel))
            MessageChannel.sendTo(channel, message);
    }
}
