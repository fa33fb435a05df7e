package unnamed;

public final class ConnectionState {
    public static int status;
}
