/*
 * Draws parts of a heads-up display onto a ScaledGraphics: a framed panel with six decoration
 * images, a row of up to three item slots, a bordered box with mirrored corner tiles, and a
 * one-pixel selection frame. The static initializer fills the images array once from paths built
 * out of decoded runs of encodedPaths, and drawPanel reads that array by index. Each fill follows
 * a setColor call whose color holds until the next one. Image draws go through drawImage and
 * drawRegion, which return without drawing when their guard check is positive.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import main.Accessors;
import main.GuardedAccessors;
import main.FieldAccess;
import main.BufferAccessors;
import main.GuardState;
import main.RenderGuard;

public final class HudRenderer {
	/**
	 * Index 0 is the top-left decoration, 1 bottom-left, 2 top-right, 3 bottom-right, 4 top centre
	 * and 5 bottom centre; entries stay null when loadImage loads nothing.
	 */
	private static Image[] images;
	
	public static int instance;
	
	/**
	 * Sixty values, read in three runs: offsets 0 to 30, 31 to 55 and 56 to 59, which together
	 * cover the array exactly.
	 */
	private static final short[] encodedPaths;
	
	private static int innerFillColor;
	
	static {
		encodedPaths = new short[] {
			2911, 2845, 2833, 2841, 2846, 2873, 2845, 2833, 
			2839, 2837, 2911, 2845, 2825, 2852, 2837, 2824,
			2820, 2821, 2818, 2837, 2882, 2836, 2835, 2840,
			2837, 2835, 2843, 2910, 2816, 2846, 2839, 912,
			978, 990, 982, 977, 1014, 978, 990, 984, 986,
			912, 978, 966, 1003, 986, 967, 971, 970, 973,
			986, 909, 987, 984, 976, 988, 2100, 2154,
			2164, 2173
		};
		Accessors.validateIndex(70);
		if (StaticAccessors.getCountOrZero() <= 0) {
			innerFillColor = 15787715;
			images = new Image[6];
			for(int i = 0; i < getImages().length; ++i) {
				// Path i is the 25-value run at offset 31, then the number i + 1, then the 4-value
				// run at offset 56, so entry 0 gets number 1 and entry 5 gets number 6.
				getImages()[i] = loadImage(BufferAccessors.bufferToString(ValueAccessors.append(Accessors.append(new StringBuffer(GuardedAccessors.decode(getEncodedPaths(), 31, 25, 959)), i + 1), StaticAccessors.decode(getEncodedPaths(), 56, 4, 2074))));
			}
			instance = 24;
			loadImage(StaticAccessors.decode(getEncodedPaths(), 0, 31, 2928));
		}
	}
	
	/**
	 * Returns null unless BufferAccessors.getFlag() is positive, so callers must accept null
	 * images.
	 */
	private static Image loadImage(String path) {
		Image image = null;
		if (BufferAccessors.getFlag() > 0) {
			image = GameImageUtil.tryLoadImage(path);
		}
		return image;
	}
	
    /**
     * Example with width 200: (width - 36) / 2 is 82, so the left top bar spans x + 18 to x + 68
     * and the right one x + 132 to x + 192, leaving a 64-pixel gap centred on x + 100, where
     * images 4 and 5 are anchored.
     */
    public static void drawPanel(int x, int y, int width, int height, ScaledGraphics g) {
		ValueAccessors.setColor(g, 9340251);
		GuardedAccessors.fillRect(g, x + 18, y, (width - 36) / 2 - 32, height);
		GuardedAccessors.fillRect(g, x + 18 + (width - 36) / 2 + 32, y, (width - 36) / 2 - 22, height);
		// The bars cover the full height while this body starts 8 lower and ends 9 higher, so the
		// bars stick out above and below it.
		GuardedAccessors.fillRect(g, x, y + 8, width, height - 17);
		int fillColor;
		// The same count that skips initialisation here switches the inner fill to 0 instead of
		// innerFillColor.
		if (StaticAccessors.getCountOrZero() > 0) {
			fillColor = 0;
		} else {
			fillColor = innerFillColor;
		}
		ValueAccessors.setColor(g, fillColor);
		GuardedAccessors.fillArea(g, x + 18, y + 3, (width - 36) / 2 - 32, height - 4);
		// Starts one pixel left of the right bar and uses (width - 38) / 2; with width 200 it
		// spans x + 131 to x + 190.
		GuardedAccessors.fillArea(g, x + 18 + (width - 36) / 2 + 31, y + 3, (width - 38) / 2 - 22, height - 4);
		GuardedAccessors.fillArea(g, x + 1, y + 6, width - 1, height - 11);
		ValueAccessors.setColor(g, 14667919);
		GuardedAccessors.fillArea(g, x + 18, y + 1, (width - 36) / 2 - 32, 2);
		GuardedAccessors.fillArea(g, x + 18 + (width - 36) / 2 + 32, y + 1, (width - 36) / 2 - 22, 2);
		GuardedAccessors.fillArea(g, x + 18, y + height - 2, (width - 36) / 2 - 31, 2);
		GuardedAccessors.fillArea(g, x + 18 + (width - 36) / 2 + 32, y + height - 2, (width - 36) / 2 - 31, 2);
		GuardedAccessors.fillArea(g, x + 1, y + 11, 2, height - 18);
		GuardedAccessors.fillArea(g, x + width - 2, y + 11, 2, height - 18);
		drawImage(g, getImages()[0], x - 3, y - 2, Graphics.TOP | Graphics.LEFT);
		drawImage(g, getImages()[2], x + width + 3, y - 2, BufferAccessors.getTopRightAnchor());
		drawImage(g, getImages()[1], x - 3, y + height + 3, Graphics.BOTTOM | Graphics.LEFT);
		drawImage(g, getImages()[3], x + width + 4, y + height + 2, Graphics.BOTTOM | Graphics.RIGHT);
		drawImage(g, getImages()[4], width / 2 + x, y, StaticAccessors.topCenterAnchor());
		drawImage(g, getImages()[5], width / 2 + x, y + height + 1, GuardedAccessors.getBottomAnchor());
	}
	
    public static void drawItemSlots(ScaledGraphics g,
    	SpriteSheet firstSlot, SpriteSheet secondSlot, SpriteSheet thirdSlot) {
		// The context is fetched once, so all three slots are looked up against the same
		// ContextCarrier.
		main.FieldAccess.flush();
		ContextCarrier context = main.Accessors.getCurrent();
		// A slot is skipped when null or when its key looks up to zero or less. It is drawn as an
		// item only when getItem and getState are both positive; otherwise an empty frame is
		// drawn, using the selected image when getSelectedSlot equals the slot position 0, 1 or 2,
		// plus a label.
		if (firstSlot != null && Accessors.lookup(context, GuardedAccessors.getKey(firstSlot)) > 0) {
			if (BufferAccessors.getItem(firstSlot) > 0 && ValueAccessors.getState(firstSlot) > 0) {
				main.Accessors.drawItem(firstSlot, g);
			} else {
				drawImage(g, GuardedAccessors.getSelectedSlot() == 0
					? main.Accessors.selectedSlotImage()
					: main.Accessors.slotImage(),
					1, StaticAccessors.hudBaseline() - GuardedAccessors.getHeight() - 1, 0);
				// The label sits 7 pixels below the frame top, which is one pixel above
				// hudBaseline minus getHeight.
				main.Accessors.drawSlotLabel(
					context,
					g,
					GuardedAccessors.getKey(firstSlot),
					35,
					StaticAccessors.hudBaseline() - GuardedAccessors.getHeight() + 3 + 3,
					2);
			}
		}
		if (secondSlot != null
			&& Accessors.lookup(context, GuardedAccessors.getKey(secondSlot)) > 0) {
			if (BufferAccessors.getItem(secondSlot) > 0 && ValueAccessors.getState(secondSlot) > 0) {
				main.Accessors.drawItem(secondSlot, g);
			} else {
				drawImage(g, GuardedAccessors.getSelectedSlot() == 1 ? 
					main.Accessors.selectedSlotImage() : 
					main.Accessors.slotImage(), FieldAccess.middleSlotX() - 35, StaticAccessors.hudBaseline() - GuardedAccessors.getHeight() - 1, 0);
				main.Accessors.drawSlotLabel(
					context,
					g,
					GuardedAccessors.getKey(secondSlot),
					FieldAccess.middleSlotX(),
					StaticAccessors.hudBaseline() - GuardedAccessors.getHeight() + 3 + 3,
					2);
			}
		}
		if (thirdSlot != null
			&& Accessors.lookup(context, GuardedAccessors.getKey(thirdSlot)) > 0) {
			if (BufferAccessors.getItem(thirdSlot) > 0 && ValueAccessors.getState(thirdSlot) > 0) {
				main.Accessors.drawItem(thirdSlot, g);
			} else {
				drawImage(
					g,
					GuardedAccessors.getSelectedSlot() == 2
						? main.Accessors.selectedSlotImage()
						: main.Accessors.slotImage(),
					BufferAccessors.getDisplayWidth() - 71,
					StaticAccessors.hudBaseline() - GuardedAccessors.getHeight() - 1,
					0);
				main.Accessors.drawSlotLabel(
					context,
					g,
					GuardedAccessors.getKey(thirdSlot),
					BufferAccessors.getDisplayWidth() - 35,
					StaticAccessors.hudBaseline() - GuardedAccessors.getHeight() + 3 + 3,
					2);
			}
		}
    }
    
    /**
     * Two overlapping rectangles, one inset 6 horizontally and one 6 vertically, make a box with
     * 6-pixel cut corners; the next pair repeats this one pixel in, and the lighter fill covers
     * the interior before the 16x16 corner tiles go over the cuts.
     */
    public static void drawBorder(int x, int y, int width, int height, ScaledGraphics g) {
		ValueAccessors.setColor(g, 13524492);
		GuardedAccessors.fillRect(g, x + 6, y, width - 12, height);
		GuardedAccessors.fillRect(g, x, y + 6, width, height - 12);
		GuardedAccessors.fillRect(g, x + 7, y + 1, width - 14, height - 2);
		GuardedAccessors.fillRect(g, x + 1, y + 7, width - 2, height - 14);
		ValueAccessors.setColor(g, 14338484);
		GuardedAccessors.fillArea(g, x + 8, y + 2, width - 16, height - 3);
		GuardedAccessors.fillArea(g, x + 2, y + 8, width - 3, height - 14);
		// One corner tile is reused for all four corners. Transforms TRANS_MIRROR,
		// TRANS_MIRROR_ROT180 and TRANS_ROT180 place it at the top-right, bottom-left and
		// bottom-right.
		drawImage(g, FieldAccess.getImages()[2], x, y, Graphics.TOP | Graphics.LEFT);
		drawRegion(
			g,
			FieldAccess.getImages()[2],
			0,
			0,
			16,
			16,
			javax.microedition.lcdui.game.Sprite.TRANS_MIRROR,
			x + width + 1,
			y,
			BufferAccessors.getTopRightAnchor());
		drawRegion(
			g,
			FieldAccess.getImages()[2],
			0,
			0,
			16,
			16,
			javax.microedition.lcdui.game.Sprite.TRANS_MIRROR_ROT180,
			x,
			y + height + 1,
			Graphics.BOTTOM | Graphics.LEFT);
		drawRegion(
			g,
			FieldAccess.getImages()[2],
			0,
			0,
			16,
			16,
			javax.microedition.lcdui.game.Sprite.TRANS_ROT180,
			x + width + 1,
			y + height + 1,
			Graphics.BOTTOM | Graphics.RIGHT);
    }
    
    /**
     * Fills the whole area, then refills it inset by one on each side; width 10 and height 6 leave
     * an 8 by 4 interior inside a one-pixel frame.
     */
    public static void drawSelection(int x, int y, int width, int height, ScaledGraphics g) {
		ValueAccessors.setColor(g, 6702080);
		GuardedAccessors.fillArea(g, x, y, width, height);
		ValueAccessors.setColor(g, 14338484);
		GuardedAccessors.fillArea(g, x + 1, y + 1, width - 2, height - 2);
    }
    
    
    private static short[] getEncodedPaths() {
    	return GuardState.check() > 0 ? null : encodedPaths;
    }
    
    private static Image[] getImages() {
    	// Returns null instead of the array when Accessors.getCountOrZero() is positive.
    	return Accessors.getCountOrZero() > 0 ? null : images;
    }
    
    private static void drawImage(ScaledGraphics g, Image image, int x, int y, int anchor) {
    	if (GuardState.check() > 0) {
    		return;
    	} else 
    	g.drawImageScaled(image, x, y, anchor);
    }
    
    // Always draws the 16x16 tile at the image origin; the source arguments are not used.
    private static void drawRegion(ScaledGraphics g, Image image, int srcX, int srcY, int srcWidth, int srcHeight, int transform, int x, int y, int anchor) {
    	// Uses RenderGuard rather than the GuardState check in drawImage.
    	if (RenderGuard.check() > 0) {
    		return;
    	} else 
    	g.drawRegionScaled(image, 0, 0, 16, 16, transform, x, y, anchor);
    }

}
