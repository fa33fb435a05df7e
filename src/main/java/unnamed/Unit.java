package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A unit standing on the level: its body (state 0 is none), where it stands, how many items it
 * holds of how many it can, and its mode; a recipe, when it has one, lists the parts it shows,
 * each as { icon, x offset, y offset }, one after the other by animationFrame.
 */
public class Unit {
    public int state;
    public int x;
    public int y;
    public int count;
    public int capacity;
    public int mode;
    public Object[] recipe;

    /**
     * The recipe is left null and animationFrame at 0; both are set after construction.
     */
    public Unit(int state, int x, int y, int count, int capacity, int mode) {
        this.state = state;
        this.x = x;
        this.y = y;
        this.count = count;
        this.capacity = capacity;
        this.mode = mode;
    }

    /**
     * A plain unit draws nothing and changes nothing on a tick.
     */
    public void draw(Graphics g) {
    }

    public void tick() {
    }

    public int animationFrame;
}
