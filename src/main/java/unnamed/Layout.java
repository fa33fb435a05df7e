package unnamed;

/**
 * A class that represents a two-dimensional layout.
 */
public final class Layout {

	/**
	 * The width of the layout.
	 */
	public int width;

	/**
	 * The height of the layout.
	 */
	public int height;

	/**
	 * The x offset of the layout.
	 */
	public int offsetX;

	/**
	 * The y offset of the layout.
	 */
	public int offsetY;

	/**
	 * The depth of the layout.
	 */
	public int depth;

	/**
	 * Creates a new Layout with zero width and height.
	 */
	public Layout() {
		// Offsets and depth are not set here and keep the field default of zero.
		width = 0;
		height = 0;
	}

	/**
	 * Creates a new Layout with the specified width and height.
	 * 
	 * @param width the width of the layout
	 * @param height the height of the layout
	 */
	public Layout(int width, int height) {
		// Offsets and depth also stay at zero with this constructor.
		this.width = width;
		this.height = height;
	}
}
