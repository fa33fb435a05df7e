package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A screen-wide overlay with up to three soft buttons, drawn where their x and y are laid out.
 */
public class StateTracker {
    public StateTracker() {
    }

    public void dispatch(Graphics g) {
        // The middle button is 70 wide, the side buttons 68; a button that is null is skipped.
        drawButton(g, (SoftButton) leftButton, 68);
        drawButton(g, (SoftButton) middleButton, 70);
        drawButton(g, (SoftButton) rightButton, 68);
    }

    public void resetFlags() {
    }

    private static void drawButton(Graphics g, SoftButton button, int width) {
        if (button == null)
            return;
        // RGB 0x664400 for the outer rounded rectangle.
        g.setColor(6702080);
        g.fillRoundRect(button.x, button.y, width, 24, 8, 8);
        // RGB 0xDAC9B4, inset by 1 on every side (width - 2, height 22), leaving a 1-pixel border
        // of the darker colour.
        g.setColor(14338484);
        g.fillRoundRect(button.x + 1, button.y + 1, width - 2, 22, 8, 8);
    }

    public Object leftButton;

    public Object middleButton;

    public Object rightButton;
}
