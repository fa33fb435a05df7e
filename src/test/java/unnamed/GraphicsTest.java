/*
 * JUnit tests of the drawing layer, run on the headless emulator. They cover scaled drawing, tile
 * grid flags and camera rendering, sprite sets read from bytes and drawn plain or mirrored, region
 * drawing, and fonts without data. Each check draws into a small in-memory image and reads single
 * pixels back. ScaledGraphics.scale is static, so it is reset to 1 before every test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GraphicsTest {
    private static final int RED = 0xFF0000;

    @BeforeAll
    static void setUp() {
        Emulator.setUp();
    }

    @BeforeEach
    void scaleOne() {
        // The first test sets scale 2; without this reset, later tests would draw doubled.
        ScaledGraphics.scale = 1;
    }

    private static ScaledGraphics scaled(Image target) {
        ScaledGraphics g = new ScaledGraphics();
        g.graphics = target.getGraphics();
        return g;
    }

    private static boolean red(Image image, int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        return (pixel[0] & 0xFFFFFF) == RED;
    }

    @Test
    void scaledDrawLandsOnScaledPixels() {
        ScaledGraphics.scale = 2;
        Image target = Image.createImage(12, 12);
        // At scale 2, the 2 by 2 rect at (1, 1) covers pixels 2 to 5 on both axes, so 1 and 6 stay
        // clear. The 12-pixel image is 6 wide scaled.
        scaled(target).fillRectScaled(1, 1, 2, 2, RED);
        assertTrue(red(target, 2, 2));
        assertTrue(red(target, 5, 5));
        assertFalse(red(target, 1, 1));
        assertFalse(red(target, 6, 6));
        assertEquals(6, ScaledGraphics.scaledWidth(target));
    }

    @Test
    void tileFlagSetAndReadBack() {
        GameGraphics.loadTileImages();
        GameGraphics.readTable(1);
        GameGraphics.applyLevelFlags(1);
        assertEquals(12 * 24, GameGraphics.boardWidth);
        assertFalse(GameGraphics.hasFlag(50, 30, 0x200));
        GameGraphics.fillCell(50, 30);
        // (60, 40) shares the cell of (50, 30): 50/24 and 60/24 are both 2, and 30/24 and 40/24
        // are both 1.
        assertTrue(GameGraphics.hasFlag(60, 40, 0x200));
        assertEquals(0x200, GameGraphics.getCellAt(50, 30));
        // 0x201 also asks for bit 0x1, which the cell lacks, so hasFlag needs every bit of the
        // mask.
        assertFalse(GameGraphics.hasFlag(50, 30, 0x201));
        GameGraphics.clearFlag(50, 30);
        assertFalse(GameGraphics.hasFlag(50, 30, 0x200));
        // off the board: no flag, and the marker value for a failed lookup
        assertFalse(GameGraphics.hasFlag(50, 24 * 10, 0));
        assertEquals(1000, GameGraphics.getCellAt(50, 24 * 10));
    }

    @Test
    void levelIsRenderedAtTheCamera() {
        GameGraphics.readTable(1);
        GameGraphics.loadTileImages();
        GameGraphics.loadAssets();
        Image screen = Image.createImage(120, 96);
        Graphics g = screen.getGraphics();
        GameGraphics.cameraX = 24;
        int frame = main.Engine.getFrame();
        // a sloped cell with no tile draws nothing
        main.Grid.getCells()[12 + 2] |= 0x10;
        GameGraphics.renderCells(g);
        GameGraphics.renderOverlays(g);
        // cameraX 24 shifts drawing 24 to the left, and the two render calls advance the engine
        // frame by one.
        assertEquals(-24, g.getTranslateX());
        assertEquals(frame + 1, main.Engine.getFrame());
        // The first visible column is 24 / 24 = 1, and the 120 by 96 screen reaches column 6 and
        // row 4.
        assertEquals(1, Stage.getFirstColumn());
        assertEquals(6, main.Grid.getLastColumn());
        assertEquals(4, main.View.getLastRow());
        // cameraX is static, so it goes back to 0 for the other tests.
        GameGraphics.cameraX = 0;
    }

    // one module (id 0, source 0,0, 2x2), one cell with one part at (1, 1), one index
    private static byte[] spriteBytes(boolean wide) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Module count, then id, then source x and y as shorts when wide and as bytes otherwise,
        // then width and height.
        out.writeByte(1);
        out.writeByte(0);
        if (wide) {
            out.writeShort(0);
            out.writeShort(0);
        } else {
            out.writeByte(0);
            out.writeByte(0);
        }
        out.writeByte(2);
        out.writeByte(2);
        // Cell count, part count, the part's x and y offsets, its module id, then the index count
        // and the single index.
        out.writeShort(1);
        out.writeByte(1);
        out.writeShort(1);
        out.writeShort(1);
        out.writeByte(0);
        out.writeShort(1);
        out.writeShort(0);
        return bytes.toByteArray();
    }

    private static Image redSheet() {
        Image sheet = Image.createImage(4, 4);
        Graphics g = sheet.getGraphics();
        g.setColor(RED);
        g.fillRect(0, 0, 4, 4);
        return sheet;
    }

    @Test
    void spriteSetReadFromBytesAndDrawn() throws IOException {
        SpriteSet set = new SpriteSet();
        set.loadFromBytes(spriteBytes(false));
        set.image = redSheet();
        // Width and height are 3: the part's offset of 1 plus the module's size of 2.
        assertEquals(3, set.width);
        assertEquals(3, set.height);
        assertArrayEquals(new short[] {0}, set.indices);
        Image target = Image.createImage(10, 10);
        // Drawn at (3, 3), the part lands on pixels 4 and 5 on both axes.
        set.drawFrame(scaled(target), 0, 3, 3, 0, 0);
        assertTrue(red(target, 4, 4));
        assertTrue(red(target, 5, 5));
        assertFalse(red(target, 3, 3));
        assertFalse(red(target, 6, 6));
    }

    @Test
    void regionIsDrawnFromTheGivenSourceAtTheGivenAnchor() {
        Image sheet = Image.createImage(4, 4);
        Graphics sheetGraphics = sheet.getGraphics();
        sheetGraphics.setColor(RED);
        sheetGraphics.fillRect(2, 0, 2, 4);
        Image target = Image.createImage(10, 10);
        // The 2 by 4 red strip at source x 2 lands on (5, 5) to (6, 8) of the target.
        Pickup.drawRegion(target.getGraphics(), sheet, 2, 0, 2, 4, 0, 5, 5, Graphics.TOP | Graphics.LEFT);
        assertTrue(red(target, 5, 5));
        assertTrue(red(target, 6, 8));
        assertFalse(red(target, 4, 4));
    }

    @Test
    void mirroredSpriteEndsAtTheMirroredOffset() throws IOException {
        SpriteSet set = new SpriteSet();
        set.loadFromBytesWithFlag(spriteBytes(true), (byte) 0);
        set.image = redSheet();
        Image target = Image.createImage(10, 10);
        // mode 1 mirrors the part to the left of x = 5, lifted one pixel in state 2
        set.drawFrame(scaled(target), 0, 5, 5, 1, 2);
        // The mirrored part spans x 5 − 1 − 2 = 2 to 3, and rows 5 and 6 after the one-pixel lift.
        assertTrue(red(target, 3, 5));
        assertTrue(red(target, 3, 6));
        assertFalse(red(target, 5, 5));
        assertFalse(red(target, 1, 5));
        assertFalse(red(target, 3, 7));
    }

    @Test
    void fontsWithoutDataStillWrapLineBreaks() {
        assertNotNull(LocalizedText.font1);
        assertEquals(0, main.Painter.measure(LocalizedText.font20, ""));
        // With no glyph data, measuring the empty string gives 0, and wrapping "\n\b" still yields
        // two empty lines.
        assertArrayEquals(new String[] {"", ""}, LocalizedText.font1.wrap("\n\b", 40));
    }
}
