package unnamed;

public final class Settings {
    public static void loadSettings() {
    }

    public static int mode;
}
