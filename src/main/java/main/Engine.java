/*
 * Static helpers around the frame counter and sprite layers. prepareFrame advances a private frame
 * count that getFrame and getTick read. getFlagGroups builds the per-level flag groups once and
 * caches them. prepareDraw clips drawing to the view. The remaining members forward to Vector,
 * StringBuffer, sprite-layer fields and the shared decode routine, or return fixed values.
 */
package main;

import java.util.Vector;
import unnamed.Grabber;
import unnamed.ScaledGraphics;
import unnamed.Sprite;
import unnamed.SpriteLayer;

public final class Engine {
    public static StringBuffer append(StringBuffer buffer, Object value) {
        return buffer.append(value);
    }

    public static StringBuffer appendNumber(StringBuffer buffer, int number) {
        return buffer.append(number);
    }

    public static int baseY(SpriteLayer layer) {
        return layer.frameHeight;
    }

    /**
     * Empties the list in place; the argument must be a Vector, or a ClassCastException follows.
     */
    public static void clearList(Object list) {
        ((Vector) list).removeAllElements();
    }

    public static int clipWidth() {
        return Device.getScreenWidth();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    // The flags of each level, one group per level of the level grid. The plainest levels give
    // one: ground and both sides (2, 4, 8), which Grid.prepare gives the wall tile.
    public static int[][] getFlagGroups() {
        // Built on the first call and reused after that. The group count follows the length of
        // BinaryValues.levelLabels() at that first call, so later changes to the labels are not
        // picked up.
        if (flagGroups == null) {
            flagGroups = new int[BinaryValues.levelLabels().length][];
            // Each group holds a single value, 2 | 4 | 8 = 14.
            for (int i = 0; i < flagGroups.length; i++)
                flagGroups[i] = new int[] { 2 | 4 | 8 };
        }
        return flagGroups;
    }

    private static int frame;

    private static int[][] flagGroups;

    public static int getFrame() {
        return frame;
    }

    public static int getState() {
        return -1;
    }

    public static int getTick() {
        return getFrame();
    }

    public static int guard() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int offsetY(SpriteLayer layer) {
        return layer.spacingY;
    }

    public static void prepare(int id) {
    }

    /** Limits drawing to the view before a sprite is drawn. */
    public static void prepareDraw(Grabber sprite, ScaledGraphics g) {
        // The clip rectangle takes its x and width from Scene and its y and height from Camera.
        g.graphics.setClip(Scene.viewX(), Camera.viewY(), Scene.viewWidth(), Camera.viewHeight());
    }

    public static void prepareFrame() {
        frame++;
    }

    public static void setSpriteState(Sprite sprite, int state, int timer, boolean frozen, boolean finished) {
        sprite.state = state;
        sprite.timer = timer;
        sprite.frozen = frozen;
        sprite.finished = finished;
    }

    public static void setup(int code) {
    }

    public static int typeOf(SpriteLayer layer) {
        return layer.flags;
    }

    public static int viewX() {
        return unnamed.GameGraphics.cameraX;
    }
}
