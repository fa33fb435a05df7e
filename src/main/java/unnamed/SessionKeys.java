package unnamed;

public final class SessionKeys {
    // The channel's key is kept in its key field, which a reset clears with the key positions.
    public static byte[] keyFor(MessageChannel channel) {
        // Returns the channel's own array, so changes to it show in the channel.
        return channel.key;
    }

    /**
     * Always -1.
     */
    public static int version() {
        return -1;
    }
}
