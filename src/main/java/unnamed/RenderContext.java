package unnamed;

import javax.microedition.lcdui.Graphics;

public class RenderContext extends Painter {
    public RenderContext(Graphics graphics) {
        super(graphics);
    }
}
