package unnamed;

public final class SessionKeys {
    public static byte[] keyFor(MessageChannel p0) {
        return null;
    }

    public static int version() {
        return 0;
    }
}
