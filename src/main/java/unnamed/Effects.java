package unnamed;

import javax.microedition.lcdui.Graphics;

/** The colour band that the overlay pass asks for, drawn across the screen when it ends. */
public final class Effects {
    private static final int BAND_HEIGHT = 2;

    private static boolean bandPending;

    private static int bandColor;

    private static int bandY;

    public static void drawBand(int color, int y) {
        // Each call overwrites colour and y, so only the last request before render is drawn.
        bandPending = true;
        bandColor = color;
        bandY = y;
    }

    // y is a screen position, so the band is drawn with the board's viewport undone.
    public static void render(Graphics g) {
        if (bandPending) {
            Graphics graphics = g;
            int x = graphics.getTranslateX();
            int y = graphics.getTranslateY();
            // The board's offset is undone here and restored after, so later draws keep it.
            graphics.translate(-x, -y);
            graphics.setColor(bandColor);
            graphics.fillRect(0, bandY, Stage.viewWidth, BAND_HEIGHT);
            graphics.translate(x, y);
            // Cleared so each request draws the band once.
            bandPending = false;
        }
    }
}
