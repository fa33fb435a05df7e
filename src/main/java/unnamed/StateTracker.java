package unnamed;

/**
 * A screen-wide overlay with up to three soft buttons, drawn where their x and y are laid out.
 */
public class StateTracker {
    public StateTracker() {
    }

    public void dispatch(RenderContext g) {
        drawButton(g, (SoftButton) leftButton, 68);
        drawButton(g, (SoftButton) middleButton, 70);
        drawButton(g, (SoftButton) rightButton, 68);
    }

    public void resetFlags() {
    }

    private static void drawButton(RenderContext g, SoftButton button, int width) {
        if (button == null)
            return;
        g.graphics.setColor(6702080);
        g.graphics.fillRoundRect(button.x, button.y, width, 24, 8, 8);
        g.graphics.setColor(14338484);
        g.graphics.fillRoundRect(button.x + 1, button.y + 1, width - 2, 22, 8, 8);
    }

    public Object leftButton;

    public Object middleButton;

    public Object rightButton;
}
