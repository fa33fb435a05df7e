package main;

import java.util.Hashtable;
import unnamed.Action;
import unnamed.Frame;
import unnamed.ImageLoader;
import unnamed.Snake;
import unnamed.Sprite;
import unnamed.SpriteSet;

public final class Loader {
    // The kinds of snake by index, each with its key; kind 0 is the one a level holds.
    private static final Object[] SPRITE_KEYS = { new Integer(0) };

    // A snake's frame table by kind name. Rows 0 and 1 are standing and walking, row gap + 1 the
    // strike sequence, row 13 dying; row 15 gives, per gap, the step at which the strike lands
    // and row 16 the effect it shows.
    private static final Hashtable ARCHIVE = new Hashtable();

    static {
        // 17 rows of 8 entries, one entry per gap.
        int[][] snake = new int[17][];
        for (int row = 0; row < 15; row++) {
            // Each row gets its own array, so changing one row leaves the others alone.
            snake[row] = new int[] { 0, 0, 0, 0, 1, 1, 1, 1 };
        }
        snake[15] = new int[] { 4, 4, 4, 4, 4, 4, 4, 4 };
        snake[16] = new int[] { 1, 1, 1, 1, 1, 1, 1, 1 };
        // The table is stored under kind 0's name, which table() looks up later.
        ARCHIVE.put(unnamed.Data.nameOf(0), snake);
    }

    public static Object activeObject() {
        return Scene.getCurrent();
    }

    public static Object archive() {
        return ARCHIVE;
    }

    public static String bufferToString(StringBuffer buffer) {
        return buffer.toString();
    }

    public static int markerOf(Snake snake) {
        return snake.marker;
    }

    public static int frameCount() {
        return GameScreen.getTick();
    }

    public static int getAge(Action action) {
        // Frames since the action began, e.g. frame 120 and born 100 give 20.
        return Engine.getFrame() - action.born;
    }

    /** How far below its position a sprite is drawn. */
    public static int getDrawOffset() {
        return 0;
    }

    /** The folder of the images, within the resource path; the images lie at the top. */
    public static Object getImageFolder() {
        return "";
    }

    public static Sprite getSprite(int index) {
        return BinaryValues.newSprite(index);
    }

    public static int guard() {
        return 1;
    }

    public static int guardValue() {
        return -1;
    }

    /** Whether the snake is doing anything but standing. */
    public static boolean isBusy(Snake snake) {
        return snake.state != 2;
    }

    public static void loadSpriteSet(SpriteSet set, String name) {
        set.loadFromString(name);
    }

    /**
     * Caches images by name. The first request loads the image and later ones reuse it. The key
     * must be a String.
     */
    public static Object lookup(Object table, Object key) {
        Object image = ((Hashtable) table).get(key);
        if (image == null) {
            image = ImageLoader.load((String) key);
            ((Hashtable) table).put(key, image);
        }
        return image;
    }

    public static void prepare(int id) {
    }

    public static void register(int id) {
    }

    /** A snake's strike lands on the frame with the given damage. */
    public static void addDamage(Frame frame, int damage, int delay, boolean bonus, boolean critical) {
        frame.damage += damage;
    }

    public static Object[] spriteKeys() {
        return SPRITE_KEYS;
    }

    /**
     * Gives null for a name that was never stored.
     */
    public static Object table(Object archive, Object name) {
        return ((Hashtable) archive).get(name);
    }

    public static int yOf(Sprite sprite) {
        return sprite.y;
    }
}
