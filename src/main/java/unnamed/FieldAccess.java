/*
 * Static access to the current screen and accessor instance, plus helpers that clear input and
 * scale drawing calls. The bar and popup command getters return null, and the command flags return
 * 0. The clip and translate helpers multiply every logical coordinate by the global scale before
 * they reach the underlying Graphics, so callers work in unscaled units.
 */
package unnamed;

public final class FieldAccess {
    public static SpriteSheet getBarLeftCommand(Object bar) {
        return null;
    }

    public static int getCommandFlags(SpriteSheet command) {
        return 0;
    }

    public static BaseScreen getCurrentScreen() {
        return (BaseScreen) main.Accessors.currentScreen;
    }

    public static main.Accessors getInstance() {
        return Lookup.getCurrent();
    }

    public static Object getPopup() {
        return null;
    }

    public static SpriteSheet getPopupLeftCommand(Object popup) {
        return null;
    }

    public static SpriteSheet getPopupRightCommand(Object popup) {
        return null;
    }

    /**
     * Clears every key state in place and both pointer flags, so a press made before a screen
     * change does not register afterwards.
     */
    public static void resetInput() {
        boolean[] keys = main.Controls.getKeyStates();
        for (int i = 0; i < keys.length; i++)
            keys[i] = false;
        ScreenLayout.pointerPressed = false;
        ScreenLayout.pointerReleased = false;
    }

    /**
     * Each value is multiplied by the scale: at scale 2, a clip of (10, 5, 20, 30) becomes (20,
     * 10, 40, 60) on the real Graphics.
     */
    public static void setClip(ScaledGraphics g, int x, int y, int width, int height) {
        int scale = main.Accessors.getScale();
        g.graphics.setClip(x * scale, y * scale, width * scale, height * scale);
    }

    /**
     * Translation is scaled the same way as the clip, so the two stay in step; translations
     * accumulate on the Graphics.
     */
    public static void translate(ScaledGraphics g, int dx, int dy) {
        int scale = main.Accessors.getScale();
        g.graphics.translate(dx * scale, dy * scale);
    }
}
