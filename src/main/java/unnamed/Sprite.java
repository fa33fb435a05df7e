/*
 * Base game object: fields for position, motion, combat and timing, plus empty hooks for
 * subclasses to override. update drives one frame: an inactive sprite is skipped, a frozen one
 * only counts down, and any other runs onReset and then takes targetX and targetY as its position.
 * render calls onKey with the wrapped Graphics only while isVisible holds. In this base class
 * isActive and isVisible return false, so update and render do nothing until a subclass overrides
 * them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Sprite {
    public Object attachment;
    /** A sprite that stands for its owner, e.g. a popup's link back to the unit that shows it. */
    public Sprite(Object attachment, ProductionUnit owner, int state, Object frame) {
        // The owner is stored in target, typed Object, so readers must cast it back to
        // ProductionUnit.
        this.attachment = attachment;
        this.target = owner;
        this.state = state;
    }

    public Sprite() {
    }

    public void clear() {
    }

    public void finish() {
    }

    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isMoving() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    public void loadNext(int[] sequence) {
    }

    public void onFrame() {
    }

    public void onIdle() {
    }

    public void onKey(Graphics g) {
    }

    public void onMove(Frame frame) {
    }

    public void onPaint() {
    }

    public void onReset() {
    }

    public void onSize(short ticks) {
    }

    public void onSizeArray(int[] sequence) {
    }

    public void onStop() {
    }

    public void onTick() {
    }

    public void onTouch(Sprite sprite) {
    }

    /** Draws the sprite while it is visible. */
    public void render(ScaledGraphics g) {
        if (isVisible()) {
            onKey(g.graphics);
        }
    }

    public void reset2() {
    }

    public void setMode() {
    }

    public void stop() {
    }

    /**
     * One frame: a frozen sprite only counts its freeze down; otherwise its state step runs and
     * the sprite moves to the target position that step chose.
     */
    public void update() {
        // With the base isActive returning false, a plain Sprite returns here on every update.
        if (!isActive()) {
            return;
        }
        // A frozen sprite skips onReset and keeps its position; with freezeTicks 3, the third
        // update brings it to 0 and calls onIdle.
        if (frozen) {
            freezeTicks--;
            // frozen is not cleared here, so later updates keep counting down and calling onIdle
            // until onIdle or other code clears it.
            if (freezeTicks <= 0) {
                onIdle();
            }
            return;
        }
        // onReset runs first so the state step can set targetX and targetY before they are copied;
        // if it leaves them alone, the sprite jumps to the last target set, or to 0,0 if none was
        // set.
        onReset();
        x = targetX;
        y = targetY;
    }

    public void writeRange(byte mode, short start, short source, LayoutNode[] tint, int[] extra) {
    }

    public int damage;

    public int distant;

    public int facing;

    public boolean finished;

    public Object frameHeight;

    public Object frameWidth;

    public short freezeTicks;

    public boolean frozen;

    public int health;

    public int kind;

    public int marker;

    public int reach;

    public int startX;

    public short startY;

    public int state;

    public Object target;

    public int targetX;

    public int targetY;

    public int timer;

    public int velocityX;

    public int velocityY;

    public int x;

    public int y;

    public int yOffset;
}
