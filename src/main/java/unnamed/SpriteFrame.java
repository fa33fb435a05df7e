package unnamed;

import javax.microedition.lcdui.Image;

import main.BinaryValues;

/**
 * Holds information about a sprite frame.
 */
public final class SpriteFrame {

	/**
	 * The image of the sprite frame.
	 */
	public Image image;

	/**
	 * The timestamp of the sprite frame.
	 */
	public long timestamp = -1;

	/**
	 * The index of the sprite frame.
	 */
	public int frameIndex = 0;

	/**
	 * The type of the sprite frame.
	 */
	public byte type = 1;

	/**
	 * Constructs a new empty sprite frame object.
	 */
	public SpriteFrame() {
		// An empty frame keeps timestamp -1, while a frame built with an image starts at 0.
		BinaryValues.prepare();
	}

	/**
	 * Constructs a new sprite frame object with the given image and type.
	 * 
	 * @param image The image of the sprite frame.
	 * @param type The type of the sprite frame.
	 */
	public SpriteFrame(Image image, byte type) {
		// prepare runs before any field is assigned.
		BinaryValues.prepare();
		this.image = image;
		timestamp = 0;
		this.type = type;
	}
}
