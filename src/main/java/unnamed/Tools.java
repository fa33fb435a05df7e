/*
 * Static one-line helpers that read a field of a layout node, range point, snake or sprite set, or
 * pass a call through unchanged to Graphics, Vector or Math. Callers reach all of these through
 * one class.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Tools {
    /**
     * Math.abs leaves Integer.MIN_VALUE negative, since its positive counterpart does not fit in
     * an int.
     */
    public static int abs(int value) {
        return Math.abs(value);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static Object elementAt(Vector list, int index) {
        return list.elementAt(index);
    }

    public static int getKind(LayoutNode node) {
        return node.kind;
    }

    public static int getPointY(Range point) {
        return point.y;
    }

    public static int getTargetY(LayoutNode node) {
        return node.y;
    }

    public static long healthOf(Snake snake) {
        return snake.health;
    }

    public static int homeXOf(Snake snake) {
        return snake.startX;
    }

    /** Whether the node is this phone's own (state 0) rather than another player's. */
    public static boolean isLocal(LayoutNode node) {
        return node.state == 0;
    }

    public static void setClip(Graphics g, int x, int y, int width, int height) {
        g.setClip(x, y, width, height);
    }

    public static void setColor(Graphics g, int color) {
        g.setColor(color);
    }

    public static void translate(Graphics g, int x, int y) {
        g.translate(x, y);
    }

    /**
     * Boxes the sprite sheet's pixel width in an Integer. The set's image must already be loaded,
     * or the call fails on null.
     */
    public static Object widthOf(SpriteSet set) {
        return new Integer(set.image.getWidth());
    }
}
