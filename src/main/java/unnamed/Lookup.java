package unnamed;

public final class Lookup {
    public static main.GameScreen getCurrent() {
        return null;
    }

    public static StreamBuffer getHandle(Object p0) {
        return null;
    }

    public static Object current;
}
