/*
 * A plain record of public layout and lifetime values for one chunk, with no behaviour of its own.
 */
package unnamed;

public final class Chunk {
    public Object alignment;

    public int contentHeight;

    public int lifetime;

    public Object options;

    public int padding;

    public Object style;

    public Object tag;

    public int topOffset;

    public Object wrappedText;
}
