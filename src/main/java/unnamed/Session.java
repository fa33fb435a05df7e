package unnamed;

public final class Session {
    /** The one session, made at the start. */
    public static Session current;

    // The game's server: a setting that points at this machine.
    private static final String HOST = "localhost";
    private static final int PORT = 5000;

    /** Makes the one session: it connects the game's channel and starts the chat thread. */
    public static void getInstance() {
        // Later calls do nothing, so the channel connects and the thread starts at most once.
        if (current == null) {
            current = new Session();
            MessageChannel.getIdleChannel().connect(HOST, PORT);
            // Set before start(), so the flag is already true when the thread begins.
            RenderThread.running = true;
            new RenderThread().start();
        }
    }

    /**
     * Made while new Session() runs, over the same idle channel that getInstance connects right
     * after.
     */
    public Transport transport = new Transport(MessageChannel.getIdleChannel());
}
