package unnamed;

public final class ScreenLayout {
    public static SpriteSheet getRightCommand(BaseScreen p0) {
        return null;
    }

    public static int getScreenHeight() {
        return 0;
    }

    public static boolean isCommandTriggered(SpriteSheet p0) {
        return false;
    }

    public static boolean isPointerInside(int p0, int p1, int p2, int p3) {
        return false;
    }

    public static boolean isPointerReleased() {
        return false;
    }
}
