/*
 * Static glue between game objects and the scene. Projectile effects go through Animation and
 * Scene, and hits are counted on layout nodes. Records are written through a RecordWriter's
 * stream. Simple getters expose the player, the clock, the frame count and the boxed explosion
 * kind. spawn expects a boxed Integer kind, such as the one getExplosion returns.
 */
package main;

import unnamed.Action;
import unnamed.Animation;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.PopupFrame;
import unnamed.RecordWriter;
import unnamed.ScaledGraphics;
import unnamed.Sprite;
import unnamed.SpriteSet;

public final class Game {
    // The animation a projectile's end shows.
    private static final Integer EXPLOSION = new Integer(1);

    public static void addEffect(Action action) {
        Animation.follow(action);
    }

    /** The sheet a unit's body is drawn from. */
    public static Object bodyStyle() {
        return unnamed.GameGraphics.sheetImage;
    }

    public static Object canvas() {
        return unnamed.Lookup.getCurrent();
    }

    /** What the player has in focus. */
    public static Object currentId() {
        return Scene.focus();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static void drawFrame(SpriteSet set, ScaledGraphics g, int frame, int x, int y, int flip, int state) {
        set.drawFrame(g, frame, x, y, flip, state);
    }

    public static Object getExplosion() {
        return EXPLOSION;
    }

    public static int getFrameCount() {
        return Engine.getFrame();
    }

    public static Sprite getPlayer() {
        // The result of World.getPlayer is cast, so it must be a Sprite or a ClassCastException
        // follows.
        return (Sprite) World.getPlayer();
    }

    public static int getStatus() {
        return -1;
    }

    public static int getY(Action action) {
        return action.y;
    }

    public static int guard() {
        return -1;
    }

    /** Whether the node still takes part, i.e. is not paused. */
    public static boolean isActive(LayoutNode node) {
        // Only a paused value of zero counts as active; any other value, negatives included,
        // counts as paused.
        return node.paused == 0;
    }

    public static void register(PopupFrame popup) {
        PopupFrame.register(popup);
    }

    /** Counts a projectile's hit for the node. */
    public static void registerHit(LayoutNode node, int score, int delay, boolean bonus, boolean critical) {
        // Only the hit count changes; the score, delay and both flags do not affect it.
        node.hits++;
    }

    public static void removeAt(LimitedVector list, int index) {
        list.removeElementAt(index);
    }

    /** Writes the saved state into the record. */
    public static void save(Object data, RecordWriter record) {
        try {
            // data must be a byte array, and all of its bytes are written.
            record.data.write((byte[]) data);
        } catch (java.io.IOException e) {
            // The checked IOException becomes an unchecked exception carrying only its message
            // text. Callers therefore need no throws clause, but the original stack trace is lost.
            throw new RuntimeException(e.toString());
        }
    }

    public static void spawn(Object kind, int x, int y) {
        // The kind is unboxed, so anything other than an Integer throws ClassCastException.
        Animation.spawn(((Integer) kind).intValue(), x, y);
    }

    public static void spawnEffect(int kind, int x, int y, int count) {
        Scene.spawn(kind, x, y, count);
    }

    public static Object streamOf(RecordWriter record) {
        return record.data;
    }
}
