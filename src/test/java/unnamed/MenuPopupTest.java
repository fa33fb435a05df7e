/*
 * JUnit tests that drive menu items, the resource-string toggles, popup frames and the text-entry
 * command handler directly. They check the effects through shared static fields and through pixels
 * read back from off-screen images. The classes under test keep their state in statics, so each
 * test starts from a reset: an empty popup list, the flag off, mode 0, no player and a fresh call
 * record. Otherwise state would leak between tests. The recorder listener writes into that record,
 * so assertions compare a count and the last type or code as one pair.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuPopupTest {
    /**
     * Slot 0 counts listener or target calls and slot 1 keeps the last type or code passed; it is
     * rebuilt before every test.
     */
    private int[] calls;

    @BeforeAll
    static void setUp() {
        Emulator.setUp();
        // Scale 1 makes painted coordinates equal image pixels, which every pixel check below
        // relies on.
        ScaledGraphics.scale = 1;
    }

    /**
     * Popups registered by an earlier test would otherwise still be updated and painted here, and
     * the statics would carry over earlier toggles.
     */
    @BeforeEach
    void reset() {
        ((Vector) main.Lookup.getPopups()).removeAllElements();
        Flags.active = false;
        Settings.mode = 0;
        main.World.player = null;
        calls = new int[2];
    }

    /**
     * Each call bumps the count and overwrites the last type, so after one call the record reads
     * {1, type}.
     */
    private ItemListener recorder() {
        return new ItemListener() {
            public void onItemSelected(int type, Object data) {
                calls[0]++;
                calls[1] = type;
            }
        };
    }

    /**
     * Copies the w by h block at (x, y) and reports whether any pixel matches rgb once the alpha
     * byte is masked off; a 1 by 1 block tests a single pixel.
     */
    private static boolean hasColour(Image image, int x, int y, int w, int h, int rgb) {
        int[] px = new int[w * h];
        image.getRGB(px, 0, w, x, y, w, h);
        for (int i = 0; i < px.length; i++)
            if ((px[i] & 0xFFFFFF) == rgb)
                return true;
        return false;
    }

    @Test
    void menuItemActivatesItsListenerEvenWithEmptyText() {
        MenuItem item = new MenuItem("a", recorder(), 7, null);
        item.activate();
        // One activation with type 7 gives {1, 7}, even though the item's text plays no part.
        assertArrayEquals(new int[] {1, 7}, calls);
        // A second item with type 0 leaves the count at 1, so its listener is never called.
        new MenuItem("b", recorder(), 0, null).activate();
        assertEquals(1, calls[0], "type 0 never dispatches");
    }

    @Test
    void menuItemWithoutListenerRunsTheSharedHandler() {
        // Items built with only a text and a number and no listener act through a shared handler:
        // 2 turns the flag on and 3 sets the mode to 1.
        new MenuItem("c", 2).activate();
        assertTrue(Flags.active);
        new MenuItem("d", 3).activate();
        assertEquals(1, Settings.mode);
    }

    @Test
    void menuItemPaintsItsTextInTheSelectedFont() {
        Image image = Image.createImage(200, 40);
        MenuItem item = new MenuItem("e", 10, 5);
        item.text = "88";
        item.paint(image.getGraphics());
        // Unmarked, the item draws no pure yellow anywhere in the 200 by 40 image.
        assertFalse(hasColour(image, 0, 0, 200, 40, 0xFFFF00));
        item.marked = true;
        item.paint(image.getGraphics());
        assertTrue(hasColour(image, 30, 12, 30, 20, 0xFFFF00), "centred on x + 38, 7 below the top");
        // A fresh image is used so the yellow left by the narrow-style paint cannot satisfy the
        // wide-style checks.
        Image wide = Image.createImage(200, 40);
        item.useWideStyle();
        item.paint(wide.getGraphics());
        assertFalse(hasColour(wide, 30, 12, 30, 20, 0xFFFF00));
        assertTrue(hasColour(wide, 75, 12, 30, 20, 0xFFFF00), "wide style centres on x + 80");
        // An item holding an image and null text must paint without throwing; there is no
        // assertion beyond that.
        MenuItem picture = new MenuItem("f", 1);
        picture.image = Image.createImage(10, 10);
        picture.text = null;
        picture.paint(image.getGraphics());
    }

    @Test
    void resourceStringsToggleTheSettingsAndTheirLabels() {
        // The flag starts off from the reset, so the first call turns it on; the second turns it
        // off and the label at options index 1 changes with it.
        ResourceStrings.updateFlag();
        assertTrue(Flags.active);
        String on = ((String[]) Menu.options)[1];
        ResourceStrings.updateFlag();
        assertFalse(Flags.active);
        assertNotEquals(on, ((String[]) Menu.options)[1]);
        // Each toggleMode call flips the mode between 0 and 1; after the first one, options index
        // 2 holds the screen title.
        ResourceStrings.toggleMode();
        assertEquals(1, Settings.mode);
        assertEquals(main.Screen.getTitle(), ((String[]) Menu.options)[2]);
        ResourceStrings.toggleMode();
        assertEquals(0, Settings.mode);
        ResourceStrings.buildMenu();
        // The built item list has nine labels.
        assertEquals(9, ((String[]) Menu.items).length);
    }

    @Test
    void popupLaysOutCountsDownAndPaints() {
        // Width and panel height are expected to be multiples of 10, and the cursor to sit more
        // than 30 pixels in.
        PopupFrame popup = new PopupFrame("ab", 100, 100);
        assertEquals(0, popup.boxWidth % 10);
        assertEquals(0, popup.panelHeight % 10);
        assertTrue(popup.cursorX > 30);
        PopupFrame.register(popup);
        // A popup with null labels is registered as well, so updating and painting must cope with
        // it alongside a normal one.
        PopupFrame blank = new PopupFrame("x", 100, 100);
        blank.labels = null;
        PopupFrame.register(blank);
        Image image = Image.createImage(400, 300);
        ScaledGraphics g = new ScaledGraphics();
        g.graphics = image.getGraphics();
        // A sprite in state 1 with a target listener acts as the owner that is told when the flash
        // ends.
        popup.sprite = new Sprite();
        popup.sprite.state = 1;
        popup.sprite.target = new Listener() {
            public void dispatch(int code, Object payload) {
                calls[0]++;
                calls[1] = code;
            }
        };
        // After one update the popup is out of view and the pixel at cursor plus (2, 7) is white;
        // nine more updates end the countdown.
        popup.startFlash();
        PopupFrame.updateAll();
        assertFalse(popup.inView);
        PopupFrame.paintPanels(g);
        int x = popup.cursorX + 2;
        int y = popup.cursorY + 7;
        assertTrue(hasColour(image, x, y, 1, 1, 0xFFFFFF), "white while counting down");
        // Ten updates in all, yet the record must read {1, 1}: one call with code 1, not one per
        // idle update.
        for (int i = 0; i < 9; i++)
            PopupFrame.updateAll();
        PopupFrame.paintPanels(g);
        assertTrue(hasColour(image, x, y, 1, 1, 0x000000), "black when idle");
        assertArrayEquals(new int[] {1, 1}, calls, "the owner hears the end once");
    }

    @Test
    void dirtyPopupTurnsHighlightedOnTheFiftiethTick() {
        PopupFrame popup = new PopupFrame("ab", 100, 100);
        // A dirty, unhighlighted popup stays so through 49 updates; the 50th update sets both
        // highlighted and the busy flag.
        popup.dirty = true;
        popup.highlighted = false;
        PopupFrame.register(popup);
        for (int i = 0; i < 49; i++)
            PopupFrame.updateAll();
        assertFalse(popup.highlighted);
        assertFalse(GameState.busy);
        PopupFrame.updateAll();
        assertTrue(popup.highlighted);
        assertTrue(GameState.busy);
    }

    @Test
    void textEntryAttachesTheTextAndShowsTheOwnerAgain() throws Exception {
        // The handler reaches a MIDlet through a private static field, so a do-nothing MIDlet is
        // put there by reflection before any command runs.
        Field midlet = main.BinaryValues.class.getDeclaredField("midlet");
        midlet.setAccessible(true);
        midlet.set(null, new MIDlet() {
            protected void startApp() {
            }

            protected void pauseApp() {
            }

            protected void destroyApp(boolean unconditional) {
            }
        });
        FrameAnimation owner = new FrameAnimation();
        owner.text = "old";
        TextBox box = new TextBox("t", "", 32, TextField.ANY);
        CommandHandler handler = new CommandHandler(owner, box);
        // The OK command carries the title text from getTitle5; the later BACK command with
        // another label shows that other commands are ignored.
        Command ok = new Command((String) main.Accessors.getTitle5(), Command.OK, 1);
        handler.commandAction(ok, box);
        // With an empty box the owner keeps its text, but it is still made visible again.
        assertEquals("old", owner.text, "an empty entry keeps the text");
        assertTrue(owner.visible);
        box.setString("new");
        // The BACK command labelled "0" leaves the text unchanged even though the box now holds
        // "new".
        handler.commandAction(new Command("0", Command.BACK, 1), box);
        assertEquals("old", owner.text, "only the title's command attaches");
        handler.commandAction(ok, box);
        assertEquals("new", owner.text);
    }
}
