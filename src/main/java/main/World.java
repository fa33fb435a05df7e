package main;

import java.util.Hashtable;
import unnamed.ActorType;
import unnamed.Effect;
import unnamed.LayoutNode;
import unnamed.Range;
import unnamed.Snake;
import unnamed.Sprite;
import unnamed.SpriteSet;

public final class World {
    // The one kind of projectile a level holds: two moves per update, starting at one pixel a
    // move, sparks on half the trail points; frames are cells of the effect sheet.
    private static final ActorType[] ACTOR_TYPES = { new ActorType(2, 0x400, 50,
            new short[][] { { 0, 1, 2 }, { 3, 4, 5 } }, new short[][] { { 6, 7, 8 }, { 9, 10, 11 } },
            new short[] { 12, 13, 14, 15 }, new short[] { 16, 17, 18, 19 },
            new short[] { 20, 21, 22, 23 }, new short[] { 24, 25, 26, 27 }) };

    // The sprite sets loaded so far, by key.
    private static final Hashtable SPRITE_SETS = new Hashtable();

    /** The player's sprite, set by the level that holds it. */
    public static Sprite player;

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static void addEffect(Effect effect) {
        // Spawns one animation of the effect's kind at its position.
        unnamed.Animation.spawn(effect.kind, effect.x, effect.y);
    }

    public static Object spriteSets() {
        return SPRITE_SETS;
    }

    public static int cooldownOf(Snake snake) {
        return snake.timer;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static ActorType[] getActorTypes() {
        return ACTOR_TYPES;
    }

    public static int getFlickerChance(ActorType type) {
        return type.flickerChance;
    }

    public static int getPhase() {
        return -1;
    }

    public static Object getPlayer() {
        return player;
    }

    public static int getPointX(Range point) {
        return point.x;
    }

    public static int getScrollX() {
        return unnamed.GameGraphics.cameraX;
    }

    public static int getStatus() {
        return -1;
    }

    public static LayoutNode getTarget(LayoutNode node) {
        // The aim target, not the lock target that isLocked checks.
        return (LayoutNode) node.aimTarget;
    }

    public static int guard() {
        return 1;
    }

    public static Object heightOf(SpriteSet set) {
        // Boxed because the caller takes an Object.
        return new Integer(set.image.getHeight());
    }

    public static boolean isLocked(LayoutNode node) {
        return node.lockTarget != null;
    }

    public static int offsetY() {
        return Loader.getDrawOffset();
    }

    public static int random(Object random, int bound) {
        // bound must be positive, or nextInt throws IllegalArgumentException.
        return ((java.util.Random) random).nextInt(bound);
    }

    public static Object text(StringBuffer buffer) {
        return buffer.toString();
    }

    /** The tile at a cell of the board; 0 (none) outside it. */
    public static int tileAt(int col, int row) {
        int[] tiles = Grid.getTiles();
        // Cells are stored row by row; with width 10, col 3, row 2 is index 23.
        int index = Board.getWidth() * row + col;
        // The col >= width check keeps a column past the edge from wrapping into the next row:
        // width 10, col 12, row 0 would otherwise reach row 1, col 2. Rows past the end are caught
        // by the length check.
        if (col < 0 || row < 0 || col >= Board.getWidth() || index >= tiles.length) {
            return 0;
        }
        return tiles[index];
    }
}
