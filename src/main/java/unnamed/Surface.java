package unnamed;

import javax.microedition.lcdui.Image;

public final class Surface {
    public void paintGlyph(Image p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) {
    }
}
