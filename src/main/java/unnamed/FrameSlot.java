package unnamed;

public final class FrameSlot {
}
