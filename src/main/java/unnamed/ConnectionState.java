package unnamed;

/**
 * State of the current channel: -1 while connecting, 1 once connected, 0 when closed.
 */
public final class ConnectionState {
    /**
     * Static, so only one channel's status is held at a time.
     */
    public static int status;
}
