package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Surface extends Painter {
    public Surface(Graphics graphics) {
        super(graphics);
    }

    public void paintGlyph(Image image, int xSrc, int ySrc, int width, int height, int transform,
            int xDest, int yDest, int anchor) {
        drawRegion(image, xSrc, ySrc, width, height, transform, xDest, yDest, anchor);
    }
}
