/*
 * Shows a box of word-wrapped text near the bottom of the screen, with optional soft buttons, and
 * can close itself after a deadline. One of the two setter methods wraps the text, sizes the box
 * and, in the second, places the buttons. Then show() or reset() makes this the current screen,
 * with or without a five-second deadline. dispatch draws the box and its lines each frame, and
 * resetFlags checks the shared closeAt deadline and dismisses the screen once it has passed.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ScrollingToast extends StateTracker {
    private String[] lines;
    /**
     * Inset on each side of the box; it is doubled wherever a width is taken from the screen
     * width.
     */
    private int sideMargin;
    /**
     * A value of -1 means no deadline; resetFlags skips the time check in that case.
     */
    private long closeAt = -1;
    /**
     * Zero until setLines or setLinesWithTargets runs, so the box has no height before text is
     * set.
     */
    private int boxHeight;
    public boolean withFooter;
    /**
     * The margin is 35 by default, 10 on screens up to 176 wide, and 80 on screens wider than 320;
     * a 240-wide screen gets 35, giving a box 170 wide.
     */
    public ScrollingToast() {
        sideMargin = 35;
        if (main.BinaryValues.getScreenWidth() <= 176) {
            sideMargin = 10;
        }
        if (main.BinaryValues.getScreenWidth() > 320) {
            sideMargin = 80;
        }
    }

    // Shows the toast and schedules it to close after five seconds.
    public final void show() {
        ValueAccessors.attachTo(this, ValueAccessors.getOffset(), null, null, null);
        main.ScreenManager.current = this;
        // The deadline is the current time plus 5000, and it stays armed until reset() sets
        // it back to -1.
        closeAt = main.BinaryValues.currentTime() + 5000L;
    }

    @Override
    public final void dispatch(Graphics g) {
        ValueAccessors.dispatch(g, 0, 0, main.BinaryValues.getScreenWidth(), StaticAccessors.getLimit());
        main.GameCanvas.reset();
        // The box's bottom edge sits 38 pixels above the limit; with a limit of 320 and height 80,
        // boxY is 202.
        int boxY = StaticAccessors.getLimit() - boxHeightOrZero(this) - 38;
        int screenWidth = main.BinaryValues.getScreenWidth();
        int margin = sideMarginOrZero(this);
        main.GameCanvas.drawBox(sideMarginOrZero(this), boxY, screenWidth - (margin << 1), boxHeightOrZero(this), g);

        int textTop;
        // Centre the text block vertically inside the box.
        int textY = textTop = boxY + (boxHeightOrZero(this) - linesOrNull(this).length * main.GuardedAccessors.getHeight(main.GuardedAccessors.smallFont())) / 2 - 2;
        // When enabled, the text moves down 8 and the image is drawn 4 pixels above the unshifted
        // text top.
        if (main.GuardedAccessors.isEnabled(this)) {
            textY = textTop + 8;
            main.ImageDrawer.drawImageAt(main.Painter.getCenterX(), textY - 12, g);
        }

        int lineY = textY;
        for (int index = 0; index < linesOrNull(this).length; index++) {
            main.GameCanvas.drawBlackText(main.GameCanvas.smallFont(), g, linesOrNull(this)[index], main.Painter.getCenterX(), lineY, 2);
            lineY += main.GuardedAccessors.getHeight(main.GuardedAccessors.smallFont());
        }

        // Called last, so anything the base class draws comes after the box and text.
        super.dispatch(g);
    }

    public final void setLines(String text) {
        // The wrap width leaves 20 more than both margins, so text stays inside the box.
        lines = main.BinaryValues.wrap(
            main.GuardedAccessors.smallFont(),
            text,
            main.BinaryValues.getScreenWidth() - ((sideMarginOrZero(this) << 1) + 20));
        boxHeight = 80;
        // Up to four lines keep the fixed height of 80; six lines of height 14 give 6*14+20 = 104.
        if (linesOrNull(this).length >= 5) {
            boxHeight = linesOrNull(this).length * main.GuardedAccessors.getHeight(main.GuardedAccessors.smallFont()) + 20;
        }
    }

    public final void setLinesWithTargets(String text, SoftButton left, SoftButton middle, SoftButton right) {
        lines = main.BinaryValues.wrap(
                main.GuardedAccessors.smallFont(),
                text,
                main.BinaryValues.getScreenWidth() - ((sideMarginOrZero(this) << 1) + 20));
        leftButton = left;
        middleButton = middle;
        rightButton = right;
        boxHeight = 80;
        if (linesOrNull(this).length >= 5) {
            boxHeight = linesOrNull(this).length * main.GuardedAccessors.getHeight(main.GuardedAccessors.smallFont()) + 20;
        }

        // Lay out the soft buttons along the bottom of the screen.
        if (main.Painter.isEnabled()) {
            if (left != null) {
                // On a 240-wide screen, left goes to x 47, right to 125 and middle to 85, all 50
                // above the limit; a null button keeps its position.
                ValueAccessors.leftButtonOf(this).x = main.BinaryValues.getScreenWidth() / 2 - 68 - 5;
                ValueAccessors.leftButtonOf(this).y = StaticAccessors.getLimit() - 50;
            }
            if (right != null) {
                main.BinaryValues.rightButtonOf(this).x = main.BinaryValues.getScreenWidth() / 2 + 5;
                main.BinaryValues.rightButtonOf(this).y = StaticAccessors.getLimit() - 50;
            }
            if (middle != null) {
                main.BinaryValues.getMiddleButton(this).x = main.BinaryValues.getScreenWidth() / 2 - 35;
                main.BinaryValues.getMiddleButton(this).y = StaticAccessors.getLimit() - 50;
            }
        }
        // Every call to this method clears withFooter.
        withFooter = false;
    }

    // Shows the toast without a timeout.
    public final void reset() {
        main.ScreenManager.current = this;
        closeAt = -1;
    }

    @Override
    public final void resetFlags() {
        // The base reset runs first; the deadline is then checked strictly after closeAt.
        super.resetFlags();
        // Close the toast once its display time has passed.
        if ((closeAtOrZero(this) != -1) && (main.BinaryValues.currentTime() > closeAtOrZero(this))) {
            main.BinaryValues.dismissScreen();
        }
    }

    /**
     * Each helper returns the field only while its external check holds, otherwise 0 or null, and
     * every drawing step reads through them.
     */
    private static int boxHeightOrZero(ScrollingToast toast) {
        return StaticAccessors.getThreshold() <= 0 ? toast.boxHeight : 0;
    }
    private static int sideMarginOrZero(ScrollingToast toast) {
        return main.GuardedAccessors.getLimit() < 0 ? toast.sideMargin : 0;
    }
    private static String[] linesOrNull(ScrollingToast toast) {
        return main.BinaryValues.getMaxRetries() >= 0 ? toast.lines : null;
    }
    private static long closeAtOrZero(ScrollingToast toast) {
        return main.Painter.getCheckValue() < 0 ? toast.closeAt : 0;
    }
}
