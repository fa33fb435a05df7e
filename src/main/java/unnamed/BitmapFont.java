package unnamed;

public final class BitmapFont {
}
