package unnamed;

public final class FrameAnimation {
    public boolean visible;
}
