package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// The game's glyph art is missing, so each of its fonts draws with the phone's font in one colour.
public final class BitmapFont {
    private final int color;

    public BitmapFont(int color) {
        this.color = color;
    }

    public int stringWidth(String text) {
        return Font.getDefaultFont().stringWidth(text);
    }

    // Anchor 2 centres the text on x, as the callers use it; any other anchor keeps x at the left.
    public void drawString(Graphics g, String text, int x, int y, int anchor) {
        g.setColor(color);
        g.setFont(Font.getDefaultFont());
        g.drawString(text, x, y, (anchor == 2 ? Graphics.HCENTER : Graphics.LEFT) | Graphics.TOP);
    }
}
