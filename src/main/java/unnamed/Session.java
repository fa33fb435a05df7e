package unnamed;

public final class Session {
    /** The one session, made at the start. */
    public static Session current;

    public static void getInstance() {
        if (current == null)
            current = new Session();
    }

    public Transport transport = new Transport(MessageChannel.getIdleChannel());
}
