/*
 * Tests game-world parts that share static state: the active animation list, the world list, the
 * player, the camera, the tile board, the node list and the entry lists. Each test clears or sets
 * the statics it relies on, since they carry over between tests. Drawing is checked by reading
 * single pixels back from off-screen images; the test art is red on its left half and blue on its
 * right, so a mirrored draw shows up as swapped colours. setTick writes a private static frame
 * counter by reflection, which lets a test land on the ticks that trigger periodic behaviour.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldPartsTest {
    @BeforeAll
    static void setUp() {
        Emulator.setUp();
    }

    private static Vector animations() {
        // This is the list that spawned animations and effects join; tests empty it before
        // counting.
        return (Vector) main.BinaryValues.getActiveList();
    }

    private static void setTick(int tick) throws Exception {
        java.lang.reflect.Field frames = main.GameScreen.class.getDeclaredField("frames");
        frames.setAccessible(true);
        // setInt(null, ...) sets the static field, so the new tick value stays in place for the
        // rest of the run.
        frames.setInt(null, tick);
    }

    private static int rgb(Image image, int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        // The mask drops the alpha byte so pixels compare as plain 0xRRGGBB.
        return pixel[0] & 0xFFFFFF;
    }

    private static ScaledGraphics scaled(Image screen) {
        ScaledGraphics g = new ScaledGraphics();
        // Wraps the image's own Graphics, so whatever is drawn through g lands in the image that
        // the test later reads.
        g.graphics = screen.getGraphics();
        return g;
    }

    // Red on the left half, blue on the right, 10 wide.
    private static Image art(int height) {
        Image art = Image.createImage(10, height);
        Graphics a = art.getGraphics();
        a.setColor(0xFF0000);
        a.fillRect(0, 0, 5, height);
        a.setColor(0x0000FF);
        a.fillRect(5, 0, 5, height);
        return art;
    }

    @Test
    void animationLeavesTheListAfterItsLoops() {
        animations().removeAllElements();
        Animation.spawn(1, 50, 50);
        Animation animation = (Animation) animations().elementAt(0);
        Image screen = Image.createImage(100, 100);
        ScaledGraphics g = scaled(screen);
        // three frames, two loops
        for (int i = 0; i < 5; i++) {
            animation.render(g);
            animation.reset();
        }
        assertTrue(animations().contains(animation));
        animation.reset();
        assertFalse(animations().contains(animation));
    }

    @Test
    void effectIsDrawnWhereItsOwnerMovesItUntilLetGo() throws Exception {
        animations().removeAllElements();
        Image art = art(30);
        java.lang.reflect.Field frame = main.Lookup.class.getDeclaredField("frameImage");
        frame.setAccessible(true);
        // The effect then draws the known two-colour art; the field is set back to null at the end
        // so other tests see it unset.
        frame.set(null, art);
        Action action = new Action(1, 20, 50, 2, 1, -1);
        main.Game.addEffect(action);
        Animation effect = (Animation) animations().elementAt(0);
        // Held past its two loops of three frames, moved and flipped by its owner.
        for (int i = 0; i < 10; i++) {
            action.x += 5;
            effect.reset();
        }
        action.flip = 1;
        effect.reset();
        Image screen = Image.createImage(100, 100);
        ScaledGraphics g = scaled(screen);
        effect.render(g);
        // With the owner flipped, blue is drawn left of red around x 70, the reverse of the art's
        // own order.
        assertEquals(0x0000FF, rgb(screen, 67, 50));
        assertEquals(0xFF0000, rgb(screen, 73, 50));
        // Let go, it plays out its loops and leaves.
        action = null;
        // Once the only reference to the action is dropped and a collection is requested, the
        // effect no longer follows an owner; six more resets then finish its two loops of three
        // frames.
        System.gc();
        for (int i = 0; i < 6; i++)
            effect.reset();
        assertFalse(animations().contains(effect));
        frame.set(null, null);
    }

    @Test
    void orbitingPointsCircleTheCentre() {
        Pickup sprite = new Pickup(0, (short) 0, (short) 22, 100, 100, (short) 40);
        // Type 22 orbits and type 21, built further down, does not.
        assertTrue(Pickup.isOrbiting(sprite));
        int[] xs = Pickup.getPointsX(sprite);
        int[] ys = Pickup.getPointsY(sprite);
        // 120 points at 3 degrees each make a full circle of radius 40 around (100, 100): point 0
        // is (100, 60), point 30 is (60, 100), point 60 has y 140 and point 90 has x 140.
        assertEquals(120, xs.length);
        // 3 degrees a point, starting at the top and turning left
        assertEquals(100, xs[0]);
        assertEquals(60, ys[0]);
        assertEquals(60, xs[30]);
        assertEquals(100, ys[30]);
        assertEquals(140, ys[60]);
        assertEquals(140, xs[90]);
        // every tenth orbit frame spawns an effect
        animations().removeAllElements();
        // Ten resets add exactly one animation, and the frame counter then reads 10.
        for (int i = 0; i < 10; i++)
            sprite.reset();
        assertEquals(1, animations().size());
        assertEquals(10, Pickup.getFrameCounter(sprite));
        assertFalse(Pickup.isOrbiting(new Pickup(0, (short) 0, (short) 21, 0, 0, (short) 40)));
    }

    @Test
    void pickupMovesToItsPointThenLeavesTheWorld() {
        Pickup sprite = new Pickup(0, (short) 0, (short) 5, 100, 100, (short) 0);
        Vector world = (Vector) main.Registry.world();
        world.addElement(sprite);
        main.World.player = new Sprite();
        // The player targets the pickup, so that link must be cleared once the pickup leaves the
        // world.
        main.World.player.target = sprite;
        sprite.update(61, 100);
        for (int i = 0; i < 4; i++)
            sprite.reset();
        // (61 - 100) >> 2 steps by -10, so the fourth step overshoots and is clamped
        assertEquals(61, sprite.posX);
        // Reaching its point does not remove the pickup by itself; the next reset does, and that
        // reset also clears the player's target.
        assertTrue(world.contains(sprite));
        sprite.reset();
        assertFalse(world.contains(sprite));
        assertNull(main.World.player.target);
    }

    @Test
    void layerDrawsItsMirroredCopy() {
        Image art = art(10);
        ((java.util.Hashtable) Support.imageTable()).put("200", art);
        GameGraphics.cameraX = 0;
        GameGraphics.cameraY = 0;
        // The level's start sets the board's width: 12 tiles of 24.
        GameGraphics.loadTileImages();
        GameGraphics.readTable(1);
        GameGraphics.applyLevelFlags(1);
        SpriteLayer layer = new SpriteLayer();
        layer.flags = 200;
        layer.originX = 130;
        layer.frameHeight = 20;
        Image screen = Image.createImage(176, 120);
        ScaledGraphics g = scaled(screen);
        layer.draw(g);
        // The art is drawn from originX 130, so red shows at 131 and blue at 138.
        assertEquals(0xFF0000, rgb(screen, 131, 25));
        assertEquals(0x0000FF, rgb(screen, 138, 25));
        // reflected across the board's width: 288 - 130 - 10 = 148, blue on the left
        assertEquals(0x0000FF, rgb(screen, 149, 25));
        assertEquals(0xFF0000, rgb(screen, 156, 25));
        // types up to 137 have no mirrored copy
        layer.flags = 120;
        ((java.util.Hashtable) Support.imageTable()).put("120", art);
        screen = Image.createImage(176, 120);
        g.graphics = screen.getGraphics();
        layer.draw(g);
        assertEquals(0xFF0000, rgb(screen, 131, 25));
        // A new mutable image starts white, so white at 149 shows that nothing was drawn there.
        assertEquals(0xFFFFFF, rgb(screen, 149, 25));
    }

    @Test
    void companionEasesAfterThePlayerAndDropsWhatItCarries() throws Exception {
        // a tick that re-aims it
        setTick(0);
        Sprite player = new Sprite();
        player.facing = 1;
        player.x = 100;
        player.y = 200;
        player.attachment = "carried";
        main.World.player = player;
        GameGraphics.cameraX = 0;
        GameGraphics.cameraY = 0;
        Image screen = Image.createImage(200, 200);
        Graphics g = screen.getGraphics();
        // Two hundred paints give the companion time to ease into its place behind the player.
        for (int i = 0; i < 200; i++)
            IntroSplash.paintIntro(g, 100, 200);
        // The screen is cleared to black through a second Graphics, so the white pixels checked
        // next can only come from the one paint that follows.
        Graphics clear = screen.getGraphics();
        clear.setColor(0);
        clear.fillRect(0, 0, 200, 200);
        IntroSplash.paintIntro(g, 100, 200);
        // settled 20 px behind the player and 40 px above: its name box starts 25 left, 70 up
        assertEquals(0xFFFFFF, rgb(screen, 55, 90));
        assertEquals(0xFFFFFF, rgb(screen, 104, 110));
        animations().removeAllElements();
        // With a release pending, the next paint drops the player's attachment and spawns exactly
        // one animation.
        IntroSplash.releasePending = true;
        IntroSplash.paintIntro(g, 100, 200);
        assertNull(player.attachment);
        assertEquals(1, animations().size());
    }

    @Test
    void selectionFollowsTheLastNamedNodeAndLogsALostTarget() throws Exception {
        // The list holds a null, a node without a label and the player's own labelled node, which
        // is last; the selection must skip all three and land on "b".
        Vector nodes = (Vector) StaticAccessors.getItems();
        nodes.removeAllElements();
        LayoutNode unit = new LayoutNode();
        main.GameState.player = unit;
        LayoutNode named = new LayoutNode();
        named.labelText = "a";
        LayoutNode unnamed = new LayoutNode();
        LayoutNode last = new LayoutNode();
        last.labelText = "b";
        unit.labelText = "me";
        nodes.addElement(named);
        nodes.addElement(null);
        nodes.addElement(last);
        nodes.addElement(unnamed);
        nodes.addElement(unit);
        LineCache.resetCache();
        assertSame(last, main.Scene.getCurrent().selectedNode);

        LayoutNode lost = new LayoutNode();
        // The lost node is not in the list; on tick 15 the check selects it anyway and adds
        // exactly one log entry.
        unit.lockTarget = lost;
        Vector log = (Vector) StaticAccessors.getLog();
        int logged = log.size();
        // a tick that re-links the selection
        setTick(15);
        LineCache.checkSelection();
        assertSame(lost, main.Scene.getCurrent().selectedNode);
        assertEquals(logged + 1, log.size());
        // Cleared again so the shared player's target does not leak into other tests.
        unit.lockTarget = null;
    }

    @Test
    void nodeLabelListsGroupsInOrderUpToTheFirstEmptyOne() {
        LayoutNode node = new LayoutNode();
        node.labelText = "title";
        FrameSlot first = new FrameSlot();
        first.text = "alpha alpha alpha alpha alpha alpha alpha alpha alpha";
        FrameSlot late = new FrameSlot();
        late.text = "gamma";
        late.group = 2;
        // The second slot is in group 2, so with nothing in the group between them it is left out
        // of the label.
        node.slots = new FrameSlot[] {first, late};
        node.reset();
        StringBuffer text = new StringBuffer();
        Object[] lines = Accessors.linesOf(node.chunk);
        for (int i = 0; i < lines.length; i++)
            text.append(lines[i]);
        assertTrue(text.toString().indexOf("title") >= 0);
        assertTrue(text.toString().indexOf("alpha") >= 0);
        assertTrue(text.toString().indexOf("gamma") < 0);
        // Each line takes 12 pixels, the lines end above the chunk's bottom, and each one fits 8
        // pixels inside the chunk's width.
        assertEquals(lines.length * 12, node.chunk.contentHeight);
        // the lines end above the chunk's bottom
        assertTrue(node.chunk.topOffset + node.chunk.contentHeight < main.Display.heightOf(node.chunk));
        int width = main.Display.widthOf(node.chunk) - 8;
        for (int i = 0; i < lines.length; i++)
            assertTrue(javax.microedition.lcdui.Font.getDefaultFont().stringWidth((String) lines[i]) <= width);
    }

    @Test
    void sequencerKeepsItsStateUntilAPositiveMode() {
        Sequencer sequencer = new Sequencer();
        // The base is drawn at construction and lies in 0 to 2.
        assertTrue(sequencer.base >= 0 && sequencer.base < 3);
        int[] pending = {4, 4, 4, 4};
        // A mode of 0 is ignored and leaves mode at -1; mode 2 is stored, the pending array is
        // kept by reference and score takes the fourth argument.
        sequencer.reset(0, pending, 9, 9);
        assertEquals(-1, sequencer.mode);
        sequencer.reset(2, pending, 5, 7);
        assertEquals(2, sequencer.mode);
        assertSame(pending, sequencer.pending);
        assertEquals(7, sequencer.score);
    }

    @Test
    void followerClosesOnItsUnitThenLetsGo() {
        LayoutNode owner = new LayoutNode();
        LayoutNode unit = new LayoutNode();
        unit.x = 100;
        unit.y = 140;
        unit.height = 40;
        owner.lockTarget = unit;
        BlockCoder coder = new BlockCoder(owner, new Frame());
        owner.activeCamera = coder;
        // With remainingTicks at -1 the first run moves currentX part of the way toward the unit,
        // between 0 and 100; within 50 runs the follower clears activeCamera and currentX reads 0.
        coder.remainingTicks = -1;
        coder.run();
        assertTrue(coder.currentX > 0 && coder.currentX < 100);
        for (int i = 0; i < 50 && owner.activeCamera != null; i++)
            coder.run();
        assertNull(owner.activeCamera);
        assertEquals(0, coder.currentX);
        // a far target up and to the left is eased toward, a quarter of the way at a time
        unit.x = 0;
        unit.y = 40;
        coder.currentX = 200;
        coder.currentY = 200;
        owner.activeCamera = coder;
        coder.run();
        // Worked: starting at 200 with the unit at x 0 gives 200 + (0 - 200) / 4 = 150.
        assertEquals(150, coder.currentX);
    }

    @Test
    void scannerPointsAtTheMarkedEntryOrClosesTheFirstFlaggedOne() {
        Vector entries = (Vector) main.Accessors.getList();
        entries.removeAllElements();
        Entry plain = new Entry();
        plain.closed = true;
        Entry flagged = new Entry();
        flagged.flag = 1;
        entries.addElement(plain);
        entries.addElement(flagged);
        // The first scan opens the plain entry and closes the flagged one.
        SequenceScanner.scan();
        assertFalse(plain.closed);
        assertTrue(flagged.closed);
        Entry marked = new Entry();
        marked.marked = true;
        marked.value = 7;
        marked.count = 10;
        marked.closed = true;
        entries.addElement(marked);
        SequenceScanner.scan();
        // With a marked entry present, lastIndex takes its value 7, count goes from the entry's 10
        // to 15 and the entry is opened.
        assertEquals(7, SequenceScanner.lastIndex);
        assertEquals(15, SequenceScanner.count);
        assertFalse(marked.closed);

        Vector elements = (Vector) main.Session.getEntries();
        Element element = new Element();
        element.left = 10;
        element.width = 20;
        element.offset = 5;
        element.active = true;
        elements.addElement(element);
        // computeLength is given the index of the element just appended; for left 10, width 20 and
        // offset 5 it sets lastIndex to 20 and count to 35 and marks a match as found.
        SequenceScanner.computeLength(elements.size() - 1);
        assertEquals(20, SequenceScanner.lastIndex);
        assertEquals(35, SequenceScanner.count);
        assertTrue(SequenceScanner.found);
    }

    @Test
    void tableEntriesAreFoundByTheirId() {
        TableEntry entry = new TableEntry();
        entry.id = 7;
        TextLookup.register(entry);
        // Lookup is by the short id given at registration; an id never registered gives null.
        assertSame(entry, TextLookup.lookup((short) 7));
        assertNull(TextLookup.lookup((short) 8));
    }
}
