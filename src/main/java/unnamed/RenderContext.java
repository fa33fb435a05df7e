package unnamed;

public final class RenderContext {
}
