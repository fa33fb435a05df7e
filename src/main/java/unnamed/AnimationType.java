package unnamed;

public final class AnimationType {
}
