package unnamed;

public final class Session {
    public static void getInstance() {
    }

    public Transport transport;
}
