package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The thinnest join to the MIDP Graphics that the drawing code is handed. Surface, Renderer and
 * RenderContext are the same join under the names their callers use.
 */
public class Painter {
    public final Graphics graphics;

    public Painter(Graphics graphics) {
        this.graphics = graphics;
    }

    public void drawImage(Image image, int x, int y, int anchor) {
        graphics.drawImage(image, x, y, anchor);
    }

    public void drawRegion(Image image, int xSrc, int ySrc, int width, int height, int transform,
            int xDest, int yDest, int anchor) {
        graphics.drawRegion(image, xSrc, ySrc, width, height, transform, xDest, yDest, anchor);
    }
}
