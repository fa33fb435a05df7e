package unnamed;

public final class Frame {
}
