/*
 * JUnit tests of on-screen overlays on the headless emulator: the scrolling toast, text wrapping,
 * HUD panel pieces, the menu banner and the bubble that eases above the player. Sizes come from
 * the current canvas's scaled width and height, and checks read single pixels back. The same color
 * values are expected from the toast box, the panel, the border and the bubble.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HudToastTest {
    @BeforeAll
    static void setUp() {
        Emulator.setUp();
    }

    private static int rgb(Image image, int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        return pixel[0] & 0xffffff;
    }

    private static ScaledGraphics scaled(Image image) {
        ScaledGraphics g = new ScaledGraphics();
        g.graphics = image.getGraphics();
        return g;
    }

    private static int width() {
        return Lookup.getCurrent().getScaledWidth();
    }

    private static int height() {
        return Lookup.getCurrent().getScaledHeight();
    }

    @Test
    void toastDrawsItsBoxAndButtonsAndClosesAfterFiveSeconds() throws Exception {
        ScrollingToast toast = new ScrollingToast();
        SoftButton left = new SoftButton();
        toast.setLinesWithTargets("", left, null, null);
        // The left button sits 73 left of the screen centre.
        assertEquals(width() / 2 - 73, left.x);
        toast.reset();
        assertSame(toast, main.ScreenManager.current);
        Image screen = Image.createImage(width(), height());
        toast.dispatch(screen.getGraphics());
        // The margin is 10 for widths up to 176, 80 above 320, and 35 in between; a 240-wide
        // screen gives 35.
        int margin = width() <= 176 ? 10 : width() > 320 ? 80 : 35;
        // This is the same value that drawPanel's fill gives in the HUD test, and the next value
        // matches drawBorder's.
        assertEquals(15787715, rgb(screen, margin + 6, height() - 80 - 38 + 6));
        assertEquals(14338484, rgb(screen, left.x + 3, left.y + 12));
        // Pixels outside the box are darker than mid grey after the dimming pass.
        assertTrue(rgb(screen, 1, 1) < 0x808080, "the screen behind is dimmed");

        toast.setLines("one two three four five six seven eight nine ten eleven twelve thirteen");
        toast.show();
        toast.resetFlags();
        assertSame(toast, main.ScreenManager.current);
        // Just past five seconds, the next resetFlags closes the toast and clears the current
        // screen.
        Thread.sleep(5100);
        toast.resetFlags();
        assertNull(main.ScreenManager.current);
    }

    @Test
    void toastTextIsWrappedToTheBoxWidth() {
        Object font = main.GuardedAccessors.smallFont();
        String[] lines = main.BinaryValues.wrap(font, "aaa bbb ccc\nddd", 60);
        javax.microedition.lcdui.Font f = (javax.microedition.lcdui.Font) font;
        assertEquals("ddd", lines[lines.length - 1]);
        for (int i = 0; i < lines.length; i++)
            assertTrue(f.stringWidth(lines[i]) <= 60 || lines[i].indexOf(' ') < 0, lines[i]);
        // Empty text gives no lines at all.
        assertEquals(0, main.BinaryValues.wrap(font, "", 60).length);
    }

    @Test
    void hudPaintsPanelBorderSelectionAndSlots() {
        Image screen = Image.createImage(width(), height());
        ScaledGraphics g = scaled(screen);
        HudRenderer.drawPanel(10, 10, 200, 60, g);
        assertEquals(15787715, rgb(screen, 100, 40));
        assertEquals(9340251, rgb(screen, 40, 10));
        HudRenderer.drawBorder(10, 100, 100, 50, g);
        assertEquals(14338484, rgb(screen, 40, 120));
        HudRenderer.drawSelection(10, 200, 30, 20, g);
        assertEquals(6702080, rgb(screen, 10, 200));
        assertEquals(14338484, rgb(screen, 15, 205));
        // All-null slots must draw without throwing.
        HudRenderer.drawItemSlots(g, null, null, null);
    }

    @Test
    void bannerShowsCountsDownAndCloses() {
        MenuBackground.resetState();
        // A null status is ignored, leaving the banner inactive.
        MenuBackground.setStatus(null, "ignored", 5);
        assertFalse(MenuBackground.active);
        MenuBackground.setStatus("status", "second line", 2);
        assertTrue(MenuBackground.active);
        Image screen = Image.createImage(width(), height());
        MenuBackground.paint(scaled(screen));
        int centre = main.Counter.getCenterX();
        assertEquals(15787715, rgb(screen, centre - 70, 45));
        // A count of 2 takes two resets to close: the banner is still active after the first and
        // inactive after the second.
        MenuBackground.reset();
        assertTrue(MenuBackground.active);
        MenuBackground.reset();
        assertFalse(MenuBackground.active);
        assertEquals(72, new MenuBackground(100, 50).items.size());
    }

    // One bubble frame on a tick that re-aims it, with no toast open over it.
    private static void frame(Cursor cursor) throws Exception {
        java.lang.reflect.Field frames = main.GameScreen.class.getDeclaredField("frames");
        frames.setAccessible(true);
        // frames is set through reflection to 0 so that each call lands on a re-aiming tick.
        frames.setInt(null, 0);
        main.ScreenManager.current = null;
        cursor.update();
    }

    @Test
    void bubbleQueuesTypesOutEasesAndClears() throws Exception {
        main.World.player = new Sprite();
        Cursor cursor = new Cursor();
        MenuList bubble = cursor.bubble;
        cursor.show("hi", 0);
        // Showing the same text twice queues it once; the empty text is a separate entry.
        cursor.show("hi", 0);
        assertEquals(1, bubble.queue.size());
        cursor.show("", 0);
        assertEquals(2, bubble.queue.size());
        frame(cursor);
        frame(cursor);
        assertEquals("", ((Message) bubble.message).name);
        assertTrue(cursor.easedY > 0, "eases down to its place above the player");
        cursor.easedY = 60;
        cursor.easedX = 60;
        Image screen = Image.createImage(width(), height());
        cursor.paint(scaled(screen));
        int w = StaticAccessors.getWidth(bubble);
        // The bubble's top-left corner lies half its width left of and its full height above the
        // eased point. It carries the value drawSelection gives its corner.
        assertEquals(6702080, rgb(screen, 60 - w / 2, 60 - main.BinaryValues.getHeight(bubble)));
        // Twenty-five more frames empty the queue.
        for (int i = 0; i < 25; i++)
            frame(cursor);
        assertEquals(0, bubble.queue.size());

        // A shown time of 1 keeps the entry through one frame and drops it after a one-second
        // wait.
        cursor.show("timed", 1);
        frame(cursor);
        assertEquals(1, bubble.queue.size());
        Thread.sleep(1000);
        frame(cursor);
        assertEquals(0, bubble.queue.size());
    }

    @Test
    void bubbleNearTheRightEdgeIsPushedInside() throws Exception {
        Sprite player = new Sprite();
        // The player is 30 from the right edge, facing left, so (width − 30) + 20 − 22 / 2 gives
        // width − 21.
        player.x = width() - 30;
        player.facing = -1;
        main.World.player = player;
        GameGraphics.cameraX = 0;
        Cursor cursor = new Cursor();
        cursor.show("hi", 3);
        for (int i = 0; i < 20; i++)
            frame(cursor);
        // Right of the player by 20, then in by half the bubble's height (one line: 22).
        assertEquals(width() - 21, cursor.easedX);
    }
}
