/*
 * Mutable holder for two byte fields and a short size.
 */
package unnamed;

public final class FrameHeader {
	public byte tag;
    public byte code;
    public short size;
}
