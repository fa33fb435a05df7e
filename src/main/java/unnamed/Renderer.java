package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Renderer extends Painter {
    public Renderer(Graphics graphics) {
        super(graphics);
    }

    public static int getHeight(Image image) {
        return image.getHeight();
    }

    public static int getWidth(Image image) {
        return image.getWidth();
    }
}
