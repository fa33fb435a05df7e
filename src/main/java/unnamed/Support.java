/*
 * Static helpers: a shared Hashtable of layer images, clearing any Hashtable, Vector access by
 * index, a SpriteLayer's horizontal spacing, and setting a clip through ScaledGraphics.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public final class Support {
    /** The layer images by key, loaded when first drawn. */
    private static final Hashtable images = new Hashtable();

    /**
     * Clearing the table from imageTable drops every cached layer image, so each one is loaded
     * again when next drawn.
     */
    public static void clearTable(Object table) {
        ((Hashtable) table).clear();
    }

    public static Object elementAt(Vector list, int index) {
        return list.elementAt(index);
    }

    public static Object imageTable() {
        return images;
    }

    public static int offsetX(SpriteLayer layer) {
        return layer.spacingX;
    }

    public static void setClip(ScaledGraphics g, int x, int y, int width, int height) {
        g.setClipScaled(x, y, width, height);
    }
}
