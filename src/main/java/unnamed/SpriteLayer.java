/*
 * Draws one object's scenery image. It finds the image by turning the object's type into a key for
 * a shared image table, then adds a parallax shift that depends on the type and layer mode. It
 * draws the image only if it overlaps the view, and when the mirror option is on it also draws a
 * flipped copy across the world width. draw stores the shift in shiftX and shiftY, so a type whose
 * mode sets no new shift keeps the last values. clearAll empties the shared image table and name
 * lists together.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import main.Assets;
import main.Codec;
import main.Engine;
import main.Loader;
import main.Stage;
import main.Tools;

public final class SpriteLayer {

    public int originX;
    public int imageTransform;
    public short flags;
    public int frameWidth;
    public int frameHeight;
    public int spacingX;
    public int spacingY;
    public byte colorMode;
    public int[] columnOffsets;
    public int[] rowOffsets;
    public static Symbol instance;
    public static LimitedVector inputValid;
    public static LimitedVector busy;
    /**
     * Parallax offsets written by draw and read back through shiftXOf and shiftYOf; they start at
     * zero.
     */
    private int shiftX = 0;
    private int shiftY = 0;

    public static byte[] anchorOffset;
    /**
     * Type codes that get the slow two-axis parallax in draw; set only in the static block.
     */
    private static int[] frameIndices;
    private static final short[] lookupTable = {2762, 2766,
            2756, 2797, 2758, 2772, 2691, 2785, 2756, 2794, 2775, 2758, 2766, 3090, 3119, 3073, 3101, 3114, 3073, 3091,
            3095, 2399, 2402, 2380, 2384, 2405, 2376, 2394, 2397};

    static {
        // Registration runs before the static objects and frameIndices are built, and those are
        // built only when the guard check passes.
        Loader.register(71);
        if (Util.guardValue() < 0) {
            instance = new Symbol(Util.decode(getShortTable(), 0, 13, 2723));
            inputValid = new LimitedVector(Assets.decode(getShortTable(), 13, 8, 3172));
            busy = new LimitedVector(Codec.decode(getShortTable(), 21, 8, 2345));
            frameIndices = new int[]{79, 80, 81, 85, 86, 90, 91, 92,
                99, 100, 101, 102, 103, 104, 105, 106,
                107, 108};
        }
    }

    /**
     * Returns 0 when the guard fails, so the cull tests in draw then use only the top edge.
     */
    private static int getHeightOrZero(Image image) {
        return Util.guardValue() <= 0 ? image.getHeight() : 0;
    }

    private static int shiftXOf(SpriteLayer layer) {
        return Tools.guardValue() < 0 ? layer.shiftX : 0;
    }

    private static int scaledWidthOf(Image image) {
        return Util.guardValue() <= 0 ? ScaledGraphics.scaledWidth(image) : 0;
    }

    private static int scaledHeightOf(Image image) {
        return Engine.guardValue() < 0 ? ScaledGraphics.scaledHeight(image) : 0;
    }

    private static int shiftYOf(SpriteLayer layer) {
        return Loader.guardValue() <= 0 ? layer.shiftY : 0;
    }

    /**
     * After this, containsName returns false for every name, because the names list it scans is
     * empty.
     */
    public static void clearAll() {
        Support.clearTable(Support.imageTable());
        Engine.clearList(Stage.names());
        Engine.clearList(Stage.entries());
    }

    /**
     * Linear scan that returns on the first match using Tools.sameText; an empty list gives false.
     */
    public static boolean containsName(String name) {
        for (int i = 0; i < Util.sizeOf(Stage.names()); i++) {
            if (Tools.sameText((String) Support.elementAt((Vector) Stage.names(), i), name)) {
                return true;
            }
        }

        return false;
    }

    // srcX and anchor are accepted but always drawn as 0
    private static void drawTile(ScaledGraphics renderer, Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        // Only srcY varies between calls: 0 for the whole image, or a 24-pixel frame row for the
        // marker tiles.
        if (Util.guardValue() <= 0) {
            renderer.drawRegionScaled(image, 0, srcY, width, height, transform, x, y, 0);
            return;
        }
    }

    private static short[] getShortTable() {
        return Engine.guardValue() < 0 ? lookupTable : null;
    }

    /**
     * Returns null unless the guard passes; draw reads it only inside its own guard branch.
     */
    private static int[] getFrameIndices() {
        return Stage.guardValue() > 0 ? frameIndices : null;
    }

    private static int getWidthOrZero(Image image) {
        return Util.guardValue() <= 0 ? image.getWidth() : 0;
    }

    public final void draw(final ScaledGraphics renderer) {
        // Nothing is drawn while paused, and the shift fields keep their old values.
        if (Stage.isPaused()) {
            return;
        }

        // Type 279 is hidden once the active object's level reaches 110.
        if (Engine.typeOf(this) == 279 && Tools.levelOf(Loader.activeObject()) >= 110) {
            return;
        }

        int viewX = Engine.viewX();
        int viewY = Tools.viewY();

        Image image = (Image) Loader.lookup(Support.imageTable(), Stage.asString(new StringBuffer(Util.keyFor(Engine.typeOf(this)))));
        // No image for the key, or type 96, means nothing is drawn, including the mirrored copy.
        if (image == null || Engine.typeOf(this) == 96) {
            return;
        }

        if (Util.layerMode(this) == 4) {
            // Half-speed parallax: viewX 400 gives shiftX -200 + 100 = -100.
            shiftX = -viewX / 2 + 100;
        }

        if (Engine.typeOf(this) == 28 && Util.layerMode(this) == 3) {
            // One-third speed: viewX 600 gives shiftX -200 + 200 = 0.
            shiftX = -viewX / 3 + 200;
        }

        if ((Engine.typeOf(this) == 67
                || Engine.typeOf(this) == 68
                || Engine.typeOf(this) == 69
                || Engine.typeOf(this) == 70)
                && Util.layerMode(this) == 3) {
            shiftX = -viewX / 3 + 200;
        }

        boolean listed = false;

        if (Tools.guardValue() < 0) {
            int index = 0;

            while (true) {
                // Linear search of frameIndices for this object's type.
                if (index >= getFrameIndices().length) {
                    break;
                }

                if (Engine.typeOf(this) == getFrameIndices()[index]) {
                    listed = true;

                    break;
                }

                index++;
            }
        }

        if (listed && Util.layerMode(this) < 4) {
            // Slow parallax on both axes: viewX 800 gives shiftX -50 + 50 = 0, and viewY 320 gives
            // shiftY 10 - 15 = -5. Unlike /, >> rounds negative views downward.
            shiftX = -(viewX >> 4) + 50;
            shiftY = (viewY >> 5) - 15;
        }

        // World position of the image's top-left corner after the shift.
        int x = Tools.baseX(this)
                + Support.offsetX(this)
                + shiftXOf(this);
        int y = Engine.offsetY(this)
                + Engine.baseY(this)
                + shiftYOf(this);

        // Draws only if the image's span [x, x+width] meets [viewX, viewX+screenWidth] and its
        // vertical span meets [viewY, viewY+viewHeight]. The test uses the unscaled size, while
        // the draw below uses the scaled size.
        if (Tools.baseX(this)
                + Support.offsetX(this)
                + getWidthOrZero(image)
                + shiftXOf(this) >= viewX
                && Tools.baseX(this)
                + Support.offsetX(this)
                + shiftXOf(this)
                <= Stage.screenWidth() + viewX
                && Engine.offsetY(this)
                + Engine.baseY(this)
                + shiftYOf(this)
                + getHeightOrZero(image) >= viewY
                && Engine.offsetY(this)
                + Engine.baseY(this)
                + shiftYOf(this)
                <= Util.viewHeight() + viewY
        ) {

            int width = scaledWidthOf(image);
            int height = scaledHeightOf(image);

            int transform;
            if (Util.guardValue() < 0) {
                transform = imageTransform;
            } else {
                transform = 0;
            }

            int baseX = Tools.baseX(this);
            int offsetX = Support.offsetX(this);
            int shift = shiftXOf(this);
            int offsetY = Engine.offsetY(this);
            int baseY = Engine.baseY(this);

            drawTile(renderer, image, 0, 0, width, height, transform, shift + (baseX + offsetX), shiftYOf(this) + (offsetY + baseY), 0);

            // Type 11 gets two animated marker tiles, except on stage 122.
            if (Engine.typeOf(this) == 11 && Util.stageId() != 122) {
                // Two animated 24x24 tiles clipped to a strip below the sprite
                Support.setClip(renderer, x, y + 24, 48, 14);

                int tile = 0;

                while (true) {
                    if (tile >= 2) {
                        break;
                    }

                    // (frameCount % 8 >> 2) * 24 picks row 0 for frames 0–3 and row 24 for frames
                    // 4–7, so the tiles alternate every four frames.
                    drawTile(
                            renderer,
                            Assets.markerImage(),
                            0,
                            (Loader.frameCount() % 8 >> 2) * 24,
                            24,
                            24,
                            0,
                            x + tile * 24,
                            y + 24,
                            0
                    );

                    tile++;
                }

                // The clip goes back to the view rectangle so later drawing is not cut to the
                // strip.
                Support.setClip(renderer, Engine.viewX(), Tools.viewY(), Engine.clipWidth(), Tools.clipHeight());
            }
        }

        boolean mirrored;

        if (Util.guardValue() <= 0) {
            mirrored = Options.isMirrored();
        } else {
            mirrored = false;
        }

        // The mirrored copy appears only for types above 137, except the listed ones and 241–265.
        // Its mirrored span must also lie inside the view.
        if (mirrored && Engine.typeOf(this) > 137
                && Engine.typeOf(this) != 156
                && Engine.typeOf(this) != 159
                && Engine.typeOf(this) != 157
                && Engine.typeOf(this) != 165
                && Engine.typeOf(this) != 167
                && Engine.typeOf(this) != 168
                && Engine.typeOf(this) != 169
                && Engine.typeOf(this) != 170
                && Engine.typeOf(this) != 238
                && Util.worldWidth() - (Tools.baseX(this) + Support.offsetX(this) + shiftXOf(this)) >= viewX
                && Util.worldWidth() - (Tools.baseX(this) + Support.offsetX(this) + shiftXOf(this) + getWidthOrZero(image))
                <= Stage.screenWidth() + viewX
                && Engine.offsetY(this) + Engine.baseY(this) + shiftYOf(this) + getHeightOrZero(image) >= viewY
                && Engine.offsetY(this) + Engine.baseY(this) + shiftYOf(this) <= Util.viewHeight() + viewY
                && (Engine.typeOf(this) < 241 || Engine.typeOf(this) >= 266)
        ) {
            // Mirrored copy drawn with TRANS_MIRROR
            int width = scaledWidthOf(image);
            int height = scaledHeightOf(image);
            int mirrorWidth = Util.worldWidth();
            int baseX = Tools.baseX(this);
            int offsetX = Support.offsetX(this);
            int shift = shiftXOf(this);
            int imageWidth = scaledWidthOf(image);
            int offsetY = Engine.offsetY(this);
            int baseY = Engine.baseY(this);

            // Mirrored x is worldWidth - x - imageWidth: world 1000, x 100, width 50 places the
            // copy at 850.
            drawTile(renderer, image, 0, 0, width, height, javax.microedition.lcdui.game.Sprite.TRANS_MIRROR,
                    mirrorWidth - (baseX + offsetX + shift) - imageWidth,
                    shiftYOf(this) + (offsetY + baseY),
                    0);

            return;
        }
    }
}
