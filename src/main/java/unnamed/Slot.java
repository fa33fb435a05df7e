package unnamed;

public final class Slot {
    public static void refresh() {
    }

    public static void start() {
    }

    public static int selected;
}
