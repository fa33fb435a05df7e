/*
 * Gathers static helpers the game calls for scene work: angle math, camera and view readings,
 * sprite drawing, effect spawning, and field reads on nodes, sprites and pickups. One shared Scene
 * instance carries the selected node, which selectedOf reads and SceneAccess.detach clears. atan2
 * finds a first-octant angle by stepping whole degrees, reflects it into the right octant and
 * quadrant, then passes it through Tables.wrapAngle.
 */
package main;

import javax.microedition.lcdui.Graphics;
import unnamed.Pickup;
import unnamed.GameGraphics;
import unnamed.LayoutNode;
import unnamed.LimitedVector;
import unnamed.Range;
import unnamed.ScaledGraphics;
import unnamed.Snake;
import unnamed.Sprite;
import unnamed.SpriteSet;

public final class Scene {
    /**
     * Created at class load and returned by getCurrent, so every caller shares one Scene and one
     * selectedNode.
     */
    private static final Scene current = new Scene();

    public Object levelCache;
    public Object npotWarnedcube_map;
    public Object opMipmap;
    public Object selectedNode;

    public static void append(LimitedVector list, Range point) {
        list.addElement(point);
    }

    /**
     * The direction of (dx, dy) in whole degrees, 0 to 359, such that cos follows dx and sin
     * follows dy.
     */
    public static int atan2(int dx, int dy) {
        int small = Math.min(Math.abs(dx), Math.abs(dy));
        int large = Math.max(Math.abs(dx), Math.abs(dy));
        // the smallest angle of the first octant whose tangent reaches small / large
        int angle = 0;
        // The bound of 45 stops the search at the diagonal. With dx and dy both 0, the test is 0 <
        // 0, which is false, so the angle stays 0.
        while (angle < 45 && unnamed.Util.sin(angle) * large < small * unnamed.Util.cos(angle)) {
            angle++;
        }
        // When |dy| is larger, the search measured the angle from the y axis, so it is reflected.
        // dx 0, dy 5 leaves the loop at 0 and becomes 90.
        if (Math.abs(dy) > Math.abs(dx)) {
            angle = 90 - angle;
        }
        // A negative dx mirrors the angle into the left half: dx -5, dy 0 gives 180.
        if (dx < 0) {
            angle = 180 - angle;
        }
        // A negative dy mirrors the angle into the lower half: dx -3, dy -3 goes 45, then 135,
        // then 225.
        if (dy < 0) {
            angle = 360 - angle;
        }
        return Tables.wrapAngle(angle);
    }

    public static int cameraX() {
        return GameGraphics.cameraX;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static void detach(LayoutNode node) {
    }

    /**
     * A new ScaledGraphics wraps g on each call, so no wrapper is shared between draws.
     */
    public static void drawSprite(SpriteSet set, Graphics g, int frame, int x, int y, int flip, int state) {
        ScaledGraphics scaled = new ScaledGraphics();
        scaled.graphics = g;
        set.drawFrame(scaled, frame, x, y, flip, state);
    }

    public static void effect(int kind, int x, int y, int count) {
        spawn(kind, x, y, count);
    }

    public static void fillRect(Graphics g, int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    public static Sprite focus() {
        return (Sprite) World.getPlayer();
    }

    public static unnamed.FrameData frameData(short id) {
        return new unnamed.FrameData(id);
    }

    public static int getCameraX() {
        return GameGraphics.cameraX;
    }

    public static Scene getCurrent() {
        return current;
    }

    public static int getLevel() {
        return -1;
    }

    public static LayoutNode getOwner(LayoutNode node) {
        return (LayoutNode) node.lockTarget;
    }

    public static int getPhase() {
        return -1;
    }

    public static int getTargetX(LayoutNode node) {
        return node.x;
    }

    public static int guard() {
        return -1;
    }

    public static boolean isSimpleMode() {
        return false;
    }

    public static int phaseValue() {
        return -1;
    }

    public static LayoutNode selectedOf(Object scene) {
        return (LayoutNode) ((Scene) scene).selectedNode;
    }

    /**
     * Spawns count animations at the same point; a count of 0 or less spawns none.
     */
    public static void spawn(int id, int x, int y, int count) {
        for (int i = 0; i < count; i++)
            unnamed.Animation.spawn(id, x, y);
    }

    /** How far a falling snake drops in one frame. */
    public static int speedOf(Snake snake) {
        // The snake argument is not read; the drop is a fixed 6.
        return 6;
    }

    public static int stateOf(Pickup sprite) {
        return sprite.state;
    }

    public static int viewWidth() {
        return unnamed.Stage.viewWidth;
    }

    public static int viewX() {
        return getCameraX();
    }

    public static int xOf(Sprite sprite) {
        return sprite.x;
    }
}
