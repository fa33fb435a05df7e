package unnamed;

import java.util.Hashtable;

/**
 * What the snakes of a level read about themselves and their kind.
 */
public final class Data {
    // Per kind of snake: its full health.
    private static final int[] MAX_HEALTH = { 10 };

    public static int facingOf(Snake snake) {
        return snake.facing;
    }

    /** The top of the first ground cell at or below the sprite; the board's bottom without one. */
    public static int floorOf(Object sprite) {
        Sprite s = (Sprite) sprite;
        int size = tileSize();
        // Integer division picks the row holding the sprite's y, for example y 37 with size 16 is
        // row 2.
        int row = s.y / size;
        while (row < Tiles.getRowCount() && !main.Camera.isBlocked(s.x, row * size, 2)) {
            row++;
        }
        // For example, ground in row 3 with size 16 gives 48.
        return row * size;
    }

    public static int guard() {
        return -1;
    }

    public static int kindOf(Snake snake) {
        return snake.kind;
    }

    public static int levelNumber() {
        // Levels count from 1 while slots count from 0, so slot 0 is level 1.
        return Slot.selected + 1;
    }

    /** Loads the sprite set of a kind into the given table of sets, under the kind's key. */
    public static void loadSpriteSet(Object sets, int kind) {
        SpriteSet set = new SpriteSet();
        set.loadFromString(nameOf(kind));
        // The set and its image both load from the kind's decimal name, for example kind 3 reads
        // "3".
        set.image = ImageLoader.load(nameOf(kind));
        ((Hashtable) sets).put(main.Loader.spriteKeys()[kind], set);
    }

    public static long maxHealthOf(Snake snake) {
        // kind must be 0, the only entry; any other index throws.
        return MAX_HEALTH[snake.kind];
    }

    public static String nameOf(int kind) {
        return String.valueOf(kind);
    }

    public static int reachOf(Snake snake) {
        return snake.reach;
    }

    public static void setSequence(Snake snake, int[] sequence) {
        snake.onSizeArray(sequence);
    }

    public static SpriteSet spriteSet(Object key) {
        return (SpriteSet) ((Hashtable) main.World.spriteSets()).get(key);
    }

    public static byte tileSize() {
        return Tiles.getTileSize();
    }

    public static int xOf(Object frame) {
        return ((Frame) frame).x;
    }

    public static int yOf(Object frame) {
        return ((Frame) frame).y;
    }
}
