package unnamed;

public final class FrameData {
}
