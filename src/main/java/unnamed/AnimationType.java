package unnamed;

/**
 * One kind of animation: its frames, each a Triple of x offset, y offset and cell.
 */
public final class AnimationType {
    public final Object[] frames;

    /**
     * The array is kept by reference, so later changes to it show here.
     */
    public AnimationType(Object[] frames) {
        this.frames = frames;
    }
}
