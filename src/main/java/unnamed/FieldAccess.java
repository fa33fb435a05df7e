package unnamed;

public final class FieldAccess {
    public static SpriteSheet getBarLeftCommand(Object p0) {
        return null;
    }

    public static int getCommandFlags(SpriteSheet p0) {
        return 0;
    }

    public static BaseScreen getCurrentScreen() {
        return null;
    }

    public static main.Accessors getInstance() {
        return null;
    }

    public static Object getPopup() {
        return null;
    }

    public static SpriteSheet getPopupLeftCommand(Object p0) {
        return null;
    }

    public static SpriteSheet getPopupRightCommand(Object p0) {
        return null;
    }

    public static void resetInput() {
    }

    public static void setClip(ScaledGraphics p0, int p1, int p2, int p3, int p4) {
    }

    public static void translate(ScaledGraphics p0, int p1, int p2) {
    }
}
