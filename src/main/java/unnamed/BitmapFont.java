package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// The game's glyph art is missing, so each of its fonts draws with the phone's font in one colour.
public final class BitmapFont {
    private final int color;

    public BitmapFont(int color) {
        this.color = color;
    }

    /**
     * Measures with the default font, the one drawString uses, so widths match what is drawn.
     */
    public int stringWidth(String text) {
        return Font.getDefaultFont().stringWidth(text);
    }

    /**
     * The colour and font stay set on g for any later draws.
     */
    public void drawString(Graphics g, String text, int x, int y, int anchor) {
        g.setColor(color);
        draw(g, Font.getDefaultFont(), text, x, y, anchor);
    }

    /**
     * Draws text from the top in the font (the current one when null), in the current colour. The
     * game's anchors: 0 puts x at the left, 1 at the right, 2 centres the text on x.
     */
    public static void draw(Graphics g, Font font, String text, int x, int y, int anchor) {
        if (font != null)
            g.setFont(font);
        g.drawString(text, x, y, (anchor == 2 ? Graphics.HCENTER : anchor == 1 ? Graphics.RIGHT : Graphics.LEFT)
                | Graphics.TOP);
    }
}
