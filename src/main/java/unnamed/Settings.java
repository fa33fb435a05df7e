package unnamed;

public final class Settings {
    private static boolean loaded;

    /**
     * Called by the canvas loop every frame; only the first call works: it hands on the saved
     * entries that changed since the last start, then saves the current list for the next one.
     */
    public static void loadSettings() {
        // Later calls return at once, so the load and save run once per start.
        if (!loaded) {
            loaded = true;
            // Load comes before save, so the changes are measured against the previous start's
            // list before it is overwritten.
            NamedFlag.load();
            NamedFlag.save();
        }
    }

    public static int mode;
}
