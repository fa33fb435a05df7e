/*
 * Integration tests that start the game through the emulator and drive it as a phone would. They
 * cover MIDlet start and pause, soft keys by key state and by tap, the loading screen, the level
 * grid and a running level. A key press calls the canvas's protected keyPressed by reflection,
 * then one tick, so the key has been handled before the next assertion. Screens are checked
 * through the current-screen accessor, and drawing through pixels painted into off-screen images.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import main.Controls;
import main.GameMidlet;

class StartTest {
    @BeforeAll
    static void setUp() {
        Emulator.setUp();
    }

    private static GameCanvas canvas() {
        return Lookup.getCurrent();
    }

    private static BaseScreen screen() {
        return (BaseScreen) main.Accessors.currentScreen;
    }

    /**
     * keyPressed is protected on Canvas, so it is called reflectively; the tick that follows lets
     * the game act on the key.
     */
    private static void press(int keyCode) throws Exception {
        java.lang.reflect.Method keyPressed = javax.microedition.lcdui.Canvas.class.getDeclaredMethod("keyPressed", int.class);
        keyPressed.setAccessible(true);
        keyPressed.invoke(canvas(), keyCode);
        canvas().tick();
    }

    @Test
    void midletStartShowsTheCanvasAndRunsTheLoop() throws Exception {
        // Clearing the current screen first means the wait below can only end once the started
        // loop has shown a loading screen.
        main.Accessors.currentScreen = null;
        GameMidlet midlet = new GameMidlet();
        GameCanvas.startMidlet(midlet);
        assertNotNull(Session.current);
        // The loop shows the loading screen and ticks it.
        for (int i = 0; i < 40 && !(screen() instanceof LoadingScreen); i++)
            Thread.sleep(50);
        // The wait above polls up to 40 times at 50 ms, about two seconds.
        assertTrue(screen() instanceof LoadingScreen);
        assertSame(canvas(), javax.microedition.lcdui.Display.getDisplay(midlet).getCurrent());
        // The phone pauses the MIDlet and starts it again: one loop runs after each start.
        java.lang.reflect.Method pause = javax.microedition.midlet.MIDlet.class.getDeclaredMethod("pauseApp");
        // After the pause no thread is inside GameCanvas.run; after the restart exactly one is.
        java.lang.reflect.Method start = javax.microedition.midlet.MIDlet.class.getDeclaredMethod("startApp");
        pause.setAccessible(true);
        start.setAccessible(true);
        pause.invoke(midlet);
        Thread.sleep(200);
        assertEquals(0, loops());
        start.invoke(midlet);
        Thread.sleep(200);
        assertEquals(1, loops());
        // Clearing running ends the loop so it does not outlive the test.
        GameCanvas.running = false;
        Thread.sleep(200);
    }

    private static int loops() {
        int loops = 0;
        // Counts live threads with GameCanvas.run anywhere on their stack trace.
        java.util.Iterator traces = Thread.getAllStackTraces().values().iterator();
        while (traces.hasNext())
            if (java.util.Arrays.toString((Object[]) traces.next()).indexOf("GameCanvas.run") >= 0)
                loops++;
        return loops;
    }

    @Test
    void softKeysFireByKeyAndByTap() {
        Level level = new Level(0);
        level.leftCommand = new SpriteSheet("0");
        level.centerCommand = new SpriteSheet("1");
        level.rightCommand = new SpriteSheet("2");
        level.onShow();
        // Key state 5 fires the centre command, 12 the left and 13 the right; the fired state is
        // cleared, as checked for 5.
        Controls.getKeyStates()[5] = true;
        level.onTick();
        assertSame(level.centerCommand, main.GuardedAccessors.getActiveCommand());
        assertFalse(Controls.getKeyStates()[5]);
        Controls.getKeyStates()[12] = true;
        level.onTick();
        assertSame(level.leftCommand, main.GuardedAccessors.getActiveCommand());
        // The right soft key leaves the level for the level grid.
        Controls.getKeyStates()[13] = true;
        level.onTick();
        assertTrue(screen() instanceof PagedLayout);

        level.onShow();
        // Taps land 5 pixels above the bottom edge. A tap at the left edge marks the left command
        // and leaves hoveredSoftKey at 0; a tap at the right edge followed by a tick leaves for
        // the grid.
        int y = canvas().getHeight() - 5;
        canvas().pointerPressed(2, y);
        canvas().pointerReleased(2, y);
        assertTrue(BaseScreen.isCommandTapped(level.leftCommand));
        assertFalse(BaseScreen.isCommandTapped(level.rightCommand));
        assertEquals(0, BaseScreen.hoveredSoftKey);
        canvas().pointerPressed(canvas().getWidth() - 2, y);
        canvas().pointerReleased(canvas().getWidth() - 2, y);
        level.onTick();
        assertTrue(screen() instanceof PagedLayout);
    }

    @Test
    void loadingScreenShowsTheLogoThenRestoresTheSavedLevelInTheGrid() {
        // Slot 4 is saved first so the loading screen has a level to restore.
        Slot.selected = 4;
        main.GuardedAccessors.saveLevel(main.Accessors.getCurrent());
        LoadingScreen.reset();
        LoadingScreen loading = new LoadingScreen();
        loading.onShow();
        Image image = Image.createImage(240, 320);
        Graphics g = image.getGraphics();
        // Filling white first shows that the loading paint turns (5, 5) black.
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, 240, 320);
        ScaledGraphics scaled = new ScaledGraphics();
        scaled.graphics = g;
        loading.paint(scaled);
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, 5, 5, 1, 1);
        assertEquals(0, pixel[0] & 0xFFFFFF);
        // The loading screen stays current for 30 updates and hands over to the grid on the 31st,
        // with slot 4 restored.
        for (int i = 0; i < 30; i++) {
            loading.update();
            assertSame(loading, screen());
        }
        loading.update();
        assertTrue(screen() instanceof PagedLayout);
        assertEquals(4, Slot.selected);
    }

    @Test
    void levelGridMovesBlinksAndStartsTheChosenLevel() throws Exception {
        Slot.selected = 0;
        Slot.start();
        PagedLayout grid = (PagedLayout) screen();
        Image image = Image.createImage(canvas().getWidth(), canvas().getHeight());
        ScaledGraphics scaled = new ScaledGraphics();
        scaled.graphics = image.getGraphics();
        int lit = 0;
        // Ten ticks with a paint each; the first item shows the highlight colour in four of them,
        // which is the blink.
        for (int i = 0; i < 10; i++) {
            canvas().tick();
            grid.paint(scaled);
            int[] pixel = new int[1];
            // The middle of the first item: two columns of 76 + 5, three rows.
            int row = main.GuardedAccessors.getRowHeight();
            // x is half the width less 81 (one column of 76 plus a gap of 5), plus 38 for the
            // item's centre; on a 240-wide canvas that is 120 - 81 + 38 = 77.
            image.getRGB(pixel, 0, 1, canvas().getWidth() / 2 - 81 + 38,
                    canvas().getHeight() / 2 - 3 * (row + 5) / 2 + 2, 1, 1);
            if ((pixel[0] & 0xFFFFFF) == 0xFFCC00)
                lit++;
        }
        assertEquals(4, lit);
        // From slot 0, right gives 1, down 3, left 2 and right 3; the grid stays shown, and fire
        // then starts level 3.
        press(javax.microedition.lcdui.Canvas.KEY_NUM6);
        press(javax.microedition.lcdui.Canvas.KEY_NUM8);
        press(javax.microedition.lcdui.Canvas.KEY_NUM4);
        press(javax.microedition.lcdui.Canvas.KEY_NUM6);
        assertSame(grid, screen());
        press(javax.microedition.lcdui.Canvas.KEY_NUM5);
        assertEquals(3, Slot.selected);
        assertTrue(screen() instanceof Level);
        assertEquals(4, Tiles.getKind());
        // The started slot, 3, is also written to storage under the decoded name.
        assertEquals(3, main.GameCanvas.readInt(StaticAccessors.decode(new short[] { 2984, 2989, 2984, 3006, 2999, 3006, 3000, 2991 }, 0, 8, 0)));
        // Back in the grid, the level just played is selected: fire starts it again.
        press(-7);
        assertTrue(screen() instanceof PagedLayout);
        press(javax.microedition.lcdui.Canvas.KEY_NUM5);
        assertEquals(3, Slot.selected);
    }

    @Test
    void aLevelFrameRunsAndPaints() throws Exception {
        Slot.selected = 0;
        // Sixty rounds of tick, paint and input run the level without leaving it.
        main.BinaryValues.startLevel(main.Accessors.getCurrent());
        Level level = (Level) screen();
        LayoutNode target = (LayoutNode) ((java.util.Vector) StaticAccessors.getItems()).elementAt(0);
        Image image = Image.createImage(canvas().getWidth(), canvas().getHeight());
        ScaledGraphics scaled = new ScaledGraphics();
        scaled.graphics = image.getGraphics();
        for (int i = 0; i < 60; i++) {
            canvas().tick();
            level.paint(scaled);
            level.onInput(scaled);
        }
        assertSame(level, screen());
        // The snake has gone for its prey and the projectile has hit its target.
        assertEquals(90, main.World.player.getX());
        assertEquals(1, target.hits);
        // Its soft keys (pause, back) are drawn on the bar.
        int[] pixel = new int[1];
        // The pixel 3 in from the left and 3 above the bottom must have the bar colour.
        image.getRGB(pixel, 0, 1, 3, canvas().getHeight() - 3, 1, 1);
        assertEquals(0x606060, pixel[0] & 0xFFFFFF);

        // The left soft key pauses and opens the options menu; its second option switches the
        // sound setting.
        press(-6);
        // Down then fire picks the second option.
        boolean sound = Flags.active;
        press(javax.microedition.lcdui.Canvas.KEY_NUM8);
        press(javax.microedition.lcdui.Canvas.KEY_NUM5);
        assertEquals(!sound, Flags.active);
    }

    @Test
    void aLevelShowsItsPartsInPlace() throws Exception {
        Slot.selected = 0;
        main.BinaryValues.startLevel(main.Accessors.getCurrent());
        Level level = (Level) screen();
        Sprite player = (Sprite) main.World.player;
        // The sequencer's marker is frame 60 of the sheet: 16 by 16, 32 frames to a row.
        Image sheet = GameGraphics.sheetImage;
        GameGraphics.sheetImage = Image.createImage(512, 512);
        Graphics red = GameGraphics.sheetImage.getGraphics();
        red.setColor(0xFF0000);
        red.fillRect(448, 16, 16, 16);
        Image image = Image.createImage(canvas().getWidth(), canvas().getHeight());
        ScaledGraphics scaled = new ScaledGraphics();
        scaled.graphics = image.getGraphics();
        canvas().tick();
        main.ScreenManager.current = null;
        level.paint(scaled);
        // The real sheet is restored straight after painting so later tests draw with it.
        GameGraphics.sheetImage = sheet;
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // The marker stands at the sequencer's place (140, 173), less the camera.
        assertEquals(0xFF0000, pixels[180 * image.getWidth() + 140 - GameGraphics.cameraX + 8] & 0xFFFFFF);
        // The status banner shows its second line: dark text on the box below the first line.
        boolean secondLine = false;
        // Rows 46 to 55 and x 20 to 155 are scanned for any pure black pixel.
        for (int y = 46; y < 56; y++)
            for (int x = 20; x < 156; x++)
                secondLine |= (pixels[y * image.getWidth() + x] & 0xFFFFFF) == 0;
        assertTrue(secondLine);
        // The walls of the shipped board are solid: the player's floor is the top of the wall row.
        assertEquals(9 * 24, Data.floorOf(player));
        assertTrue(main.Camera.isBlocked(5, 100, 4 | 8));
        // The camera keeps the player in the middle of the screen, and stops at the board's edges.
        assertEquals(player.getX() - canvas().getWidth() / 2, GameGraphics.cameraX);
        // Moving the player to (280, 216) clamps the camera to the board's 12 columns and 10 rows
        // of 24 pixels, less the screen size.
        player.x = player.targetX = player.startX = 280;
        player.y = player.targetY = player.startY = 216;
        canvas().tick();
        assertEquals(12 * 24 - canvas().getWidth(), GameGraphics.cameraX);
        assertEquals(10 * 24 - canvas().getHeight(), GameGraphics.cameraY);
    }
}
