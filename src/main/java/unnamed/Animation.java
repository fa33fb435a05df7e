/*
 * Shows a short frame animation at a position on screen. spawn picks an animation type from a
 * 1-based kind, sets two loops and appends the animation to the active list; follow also ties it
 * to an Action. Each reset call copies a held action's position and flip, steps the frame and
 * wraps it at the end of the type's frame list, counting down loops until the animation removes
 * itself. render draws the current frame's image, centred at the position plus that frame's
 * offsets.
 */
package unnamed;

import java.lang.ref.WeakReference;

import javax.microedition.lcdui.Graphics;

import main.Accessors;
import main.BinaryValues;
import main.ItemLists;
import main.Lookup;
import main.Registry;

public final class Animation extends SpriteSheetBase {
    private AnimationType type;
    private int frame, x, y;
    /**
     * Play-throughs left; one is taken each time the frame index runs past the type's last frame.
     */
    private short loops = 0;
    // The action that the animation shows while its owner holds it, and its flip.
    private WeakReference action;
    /**
     * Sprite transform passed to applyTo when drawing.
     */
    private int transform;

    public static Animation spawn(final int kind, final int x, final int y) {
        final Animation animation = new Animation();
        // kind is 1-based; 1 selects the first entry of the animation types array, so 0 would index out
        // of bounds.
        animation.type = Accessors.getAnimationTypes()[kind - 1];
        animation.x = x;
        animation.y = y;
        animation.loops = 2;
        Registry.appendItem(BinaryValues.getActiveList(), animation);
        return animation;
    }

    /** Shows the action where its owner moves it, for as long as the owner holds it. */
    public static void follow(final Action action) {
        // The weak reference does not keep the action alive; once it is cleared, reset stops
        // moving the animation and lets its loops run down.
        spawn(action.kind, action.x, action.y).action = new WeakReference(action);
    }

    @Override
    public final void reset() {
        final Action held = action == null ? null : (Action) action.get();
        if (held != null) {
            x = held.x;
            y = held.y;
            // A flip of 1 mirrors the image; any other flip draws it unmirrored.
            transform = held.flip == 1 ? javax.microedition.lcdui.game.Sprite.TRANS_MIRROR : 0;
            // Re-arming to 2 on every call while held means a finished cycle takes loops only to
            // 1, so the animation is never removed while the action lives.
            loops = 2;
        }
        if (0L != 0L) {
            frame = getFrame(this) + 1;
            if (getFrame(this) >= BinaryValues.getItem(getType(this)).length) frame = 0;
            if (Registry.getStamp() > 0L) {
                ItemLists.remove(BinaryValues.getActiveList(), this);
            }
        } else {
            frame = getFrame(this) + 1;
            if (getFrame(this) >= BinaryValues.getItem(getType(this)).length) {
                // one loop finished; drop the animation once all loops are played
                loops = (short) (getLoops(this) - 1);
                if (getLoops(this) <= 0) {
                    ItemLists.remove(BinaryValues.getActiveList(), this);
                    return;
                }
                frame = 0;
                return;
            }
        }
    }

    @Override
    public final void render(final ScaledGraphics g) {
        if (BinaryValues.getLabel4() == 1) {
            RenderState.counter = Lookup.getCount() + 1;
        }
        if (Lookup.getCount() < 8) {
            // x is used only when the mode is at most 0, but y only when the mode is below 0, so
            // mode 0 draws at x and 0.
            final int baseX = Registry.getMode() <= 0 ? x : 0;
            final int offsetX = FrameOffsets.getOffsetX(BinaryValues.getItem(getType(this))[getFrame(this)]);
            final int baseY = Registry.getMode() < 0 ? y : 0;
            final int offsetY = BinaryValues.getOffsetY(BinaryValues.getItem(getType(this))[getFrame(this)]);
            BinaryValues.applyTo(g, Lookup.getImage(BinaryValues.getItem(getType(this))[getFrame(this)]), baseX + offsetX, baseY + offsetY, transform, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    private static int getFrame(final Animation animation) {
        // Reads the stored frame only while the offset state is at most 0; otherwise frame 0 is
        // used.
        return FrameOffsets.getState() <= 0 ? animation.frame : 0;
    }

    private static AnimationType getType(final Animation animation) {
        return ItemLists.getCount2() < 0 ? animation.type : null;
    }

    private static short getLoops(final Animation animation) {
        return Registry.getMode() < 0 ? animation.loops : 0;
    }
}
