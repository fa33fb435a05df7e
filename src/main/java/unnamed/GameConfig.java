package unnamed;

public final class GameConfig {
    // The worms the server's commands address by id; no level data names them, so the plainest
    // set ships here: a small one and a large one.
    private static final Worm[] worms = { worm(8, 8), worm(16, 16) };

    private static Worm worm(int size, int height) {
        Worm worm = new Worm();
        worm.size = size;
        worm.height = height;
        return worm;
    }

    public static Worm lookupWorm(byte id) {
        // Ids outside 0 to 1 give null, for example 2 or -1.
        return id >= 0 && id < worms.length ? worms[id] : null;
    }
}
