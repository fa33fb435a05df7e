package unnamed;

public final class Level {
}
