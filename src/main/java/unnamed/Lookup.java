package unnamed;

public final class Lookup {
    private static main.GameScreen canvas;

    public static synchronized main.GameScreen getCurrent() {
        if (canvas == null)
            canvas = new main.GameScreen();
        return canvas;
    }

    public static StreamBuffer getHandle(Object owner) {
        return null;
    }

    public static Object current;
}
