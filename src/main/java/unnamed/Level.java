package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.BinaryValues;
import main.Device;
import main.Platform;
import main.Scene;
import main.Timers;

/**
 * The play screen: runs one level. The level start makes what the level holds from the table
 * below; each frame updates and paints all of it. The left soft key pauses and opens the options
 * menu, the right one goes back to the level grid.
 */
public final class Level extends BaseScreen implements Listener {
    // What a level holds, one of each: snake (kind, x, y, reach, health, damage) and its prey
    // (x, y); walker (kind, type, frame, x, y, radius); unit (state, x, y, count, capacity, mode);
    // shooter (x, y), its target (x, y, height) and the follower of that target (x, y);
    // animation (kind, x, y); layer (type); timer (type, seconds); the snake's grabber (x, y),
    // where the snake stops before its prey; the kind of the shooter's target (a unit); the
    // sequencer's marker (x, y).
    private static final int[] things = { 0, 40, 80, 60, 10, 1, 150, 90, 0, 0, 22, 120, 80, 40, 1,
            160, 120, 0, 3, 0, 20, 150, 140, 60, 20, 40, 40, 1, 120, 120, 200, 0, 60, 90, 80, 5, 140, 170 };

    // Texts of the commands, the status banner, the message bubble, the toast and the chat line.
    // The chat line is in RenderThread's form: its watch word (its table's slice 36..39), the
    // name marker (93..97), a name, the text marker (98..116) and a text.
    private static final short[] texts = { 1571, 1570, 1544, 1550, 1541, 1573, 1775, 1762, 1790, 1790,
            410, 407, 395, 395, 472, 1561, 920, 974, 7507, 985, 920, 960, 973, 7453, 972, 920, 976, 977,
            7551, 982, 920, 972, 7449, 977, 920, 1560 };

    private final int number;
    private Snake snake;
    private Grabber sprite;
    private Pickup walker;
    private ProductionUnit unit;
    private LayoutNode shooter;
    private Actor actor;
    private LayoutNode follower;
    private BlockCoder coder;
    private Sequencer sequencer;
    private SpriteLayer layer;
    private Cursor cursor;
    private ScrollingToast toast;
    private CountdownTimer timer;
    private boolean paused;
    // The options menu shown while paused, its selected item, and the owner of the text entry.
    private MenuItem[] menu;
    private int selected;
    private final FrameAnimation entry = new FrameAnimation();

    /** A level by its index in the level grid. */
    public Level(int index) {
        // The number is one-based: grid index 0 gives level 1. readTable and applyLevelFlags take
        // this number, not the index.
        number = index + 1;
    }

    public final void onLayoutChildren() {
        leftCommand = new SpriteSheet(StaticAccessors.decode(texts, 0, 1, 0));
        rightCommand = new SpriteSheet(StaticAccessors.decode(texts, 1, 1, 0));
        ((Vector) main.Lookup.getPopups()).removeAllElements();
        ((Vector) main.Registry.world()).removeAllElements();
        ((Vector) BinaryValues.getActiveList()).removeAllElements();
        // The three lists emptied just above held the previous level's popups, world objects and
        // animations, so nothing carries over into this level.
        GameGraphics.loadAssets();
        GameGraphics.loadTileImages();
        GameGraphics.readTable(number);
        GameGraphics.applyLevelFlags(number);
        // The snake takes slots 0 to 5 of things. Its coordinates are cast to short, so they must
        // fit in 16 bits.
        snake = new Snake(things[0], (short) things[1], (short) things[2], things[3], things[4], things[5]);
        main.World.player = snake;
        // The snake takes its spawn position before it looks for its prey.
        snake.update();
        Frame prey = new Frame();
        prey.x = things[6];
        prey.y = things[7];
        snake.onMove(prey);
        sprite = new Grabber();
        // The grabber's place is slots 33 and 34, and it finds the snake by the snake's index in
        // main.Actors.
        sprite.x = things[33];
        sprite.y = things[34];
        sprite.moveTo(main.Actors.indexOf(snake));
        // The walker takes slots 8 to 13 and joins the world list that was emptied above.
        walker = new Pickup(things[8], (short) things[9], (short) things[10], things[11], things[12],
                (short) things[13]);
        ((Vector) main.Registry.world()).addElement(walker);
        // The unit takes slots 14 to 19.
        unit = new ProductionUnit(things[14], things[15], things[16], things[17], things[18], things[19]);
        // Its popup's text and place are built on its first tick.
        unit.refreshPopup = true;
        shooter = new LayoutNode();
        shooter.x = things[20];
        shooter.y = things[21];
        // The target takes slots 22 to 24, and its kind comes from slot 35.
        LayoutNode target = new LayoutNode();
        target.x = things[22];
        target.y = things[23];
        target.height = things[24];
        target.kind = things[35];
        ValueAccessors.entities().removeAllElements();
        // The target is the only entity, and both the shooter and the follower lock onto it.
        ValueAccessors.entities().addElement(target);
        shooter.lockTarget = target;
        // The actor starts at the shooter's position. Update and paint run it only while
        // shooter.projectile is set.
        actor = new Actor(shooter, 0, this, shooter.x, shooter.y);
        shooter.projectile = actor;
        follower = new LayoutNode();
        follower.x = things[25];
        follower.y = things[26];
        follower.lockTarget = target;
        Frame frame = new Frame();
        frame.ids = new int[] { 0, 1, 2 };
        coder = new BlockCoder(follower, frame);
        // The coder runs and draws only while follower.activeCamera is set.
        follower.activeCamera = coder;
        Vector nodes = (Vector) StaticAccessors.getItems();
        nodes.removeAllElements();
        // The node list holds the target first, then the follower.
        nodes.addElement(target);
        nodes.addElement(follower);
        main.GameState.player = shooter;
        LineCache.resetCache();
        sequencer = new Sequencer();
        // The marker takes slots 36 and 37, the last two of things.
        sequencer.cursor = things[36];
        sequencer.position = things[37];
        SequenceScanner.prepare();
        // The animation takes slots 27 to 29, the layer's type is slot 30, and the timer takes
        // slots 31 and 32.
        Animation.spawn(things[27], things[28], things[29]);
        layer = new SpriteLayer();
        layer.flags = (short) things[30];
        cursor = new Cursor();
        // The bubble takes entries 2 and 3 of texts, and the status banner below reuses the same
        // two as its second text.
        cursor.show(StaticAccessors.decode(texts, 2, 2, 0), 3);
        toast = new ScrollingToast();
        toast.setLines(StaticAccessors.decode(texts, 4, 1, 0));
        toast.show();
        MenuBackground.setStatus(StaticAccessors.decode(texts, 5, 1, 0), StaticAccessors.decode(texts, 2, 2, 0), 200);
        // The chat line is the last 30 entries of texts, offsets 6 to 35.
        RenderThread.showMessage(StaticAccessors.decode(texts, 6, 30, 0));
        timer = new CountdownTimer((short) things[31], things[32]);
        // Only this level's timer stays in the shared list, so an earlier level's timer never
        // ticks here.
        Timers.list().removeAllElements();
        Timers.list().addElement(timer);
    }

    public final void update() {
        // Text that came back from the text entry goes up in the player's message bubble.
        if (entry.visible && entry.text != null) {
            cursor.show(entry.text, 3);
            // Clearing the text means it is shown once, not on every frame.
            entry.text = null;
        }
        // While paused, nothing in the level moves, and only the menu takes keys.
        if (paused) {
            updateMenu();
            return;
        }
        snake.update();
        // The camera keeps the player in the middle of the screen, within the board.
        GameGraphics.cameraX = Math.max(0, Math.min(snake.getX() - Device.getScreenWidth() / 2,
                GameGraphics.boardWidth - Device.getScreenWidth()));
        GameGraphics.cameraY = Math.max(0, Math.min(snake.getY() - ScreenLayout.getScreenHeight() / 2,
                GameGraphics.boardHeight - ScreenLayout.getScreenHeight()));
        sprite.update();
        walker.reset();
        unit.tick();
        // The actor and the coder are skipped once their links are cleared, both here and in
        // paint.
        if (shooter.projectile != null)
            actor.update();
        if (follower.activeCamera != null)
            coder.run();
        LineCache.checkSelection();
        sequencer.tick();
        SequenceScanner.scan();
        Vector animations = (Vector) BinaryValues.getActiveList();
        // Backwards, since an animation leaves the list when its loops are done.
        for (int i = animations.size() - 1; i >= 0; i--)
            ((Animation) animations.elementAt(i)).reset();
        PopupFrame.updateAll();
        MenuBackground.reset();
        cursor.update();
        toast.resetFlags();
        // Backwards too, since an expired timer may leave the list.
        Vector timers = Timers.list();
        for (int i = timers.size() - 1; i >= 0; i--)
            ((CountdownTimer) timers.elementAt(i)).tick();
    }

    // The direction keys move through the menu and fire activates the selected item.
    private void updateMenu() {
        // Each flag is cleared once read, so one press moves or activates only once rather than on
        // the following frames too.
        boolean[] keys = Platform.getKeys();
        // The bounds keep selected between 0 and menu.length - 1, and steps past either end are
        // dropped.
        if (keys[2] && selected > 0)
            selected--;
        if (keys[8] && selected < menu.length - 1)
            selected++;
        keys[2] = false;
        keys[8] = false;
        for (int i = 0; i < menu.length; i++)
            menu[i].marked = i == selected;
        if (keys[5]) {
            keys[5] = false;
            // The menu is rebuilt after each activation, so the option texts are read again and
            // show the changed settings.
            menu[selected].activate();
            buildMenu();
        }
    }

    // The options of Menu.options, each run by the shared menu handler, then the text entry.
    private void buildMenu() {
        // The strings are prepared before Menu.options is read right after. Menu.options must hold
        // a String[].
        ResourceStrings.prepareStrings();
        String[] options = (String[]) Menu.options;
        menu = new MenuItem[options.length + 1];
        for (int i = 0; i < options.length; i++)
            menu[i] = new MenuItem(options[i], i + 1, null);
        menu[options.length] = new MenuItem(StaticAccessors.decode(texts, 3, 1, 0), 4, entry);
        for (int i = 0; i < menu.length; i++) {
            menu[i].text = menu[i].name;
            // Items are centred across the screen and stacked 24 apart from y 40, so the fourth
            // item sits at 40 + 3 * 24 = 112.
            menu[i].x = Platform.getCenterX() - menu[i].width / 2;
            menu[i].y = 40 + i * 24;
        }
    }

    public final void paint(ScaledGraphics g) {
        Graphics painter = g.graphics;
        ValueAccessors.setColor(g, 0);
        // The whole screen is cleared to colour 0 before the cells are drawn.
        main.GuardedAccessors.fillRect(g, 0, 0, Device.getScreenWidth(), ScreenLayout.getScreenHeight());
        GameGraphics.renderCells(painter);
        layer.draw(g);
        snake.render(g);
        sprite.render(g);
        Pickup.drawImage(painter, Pickup.getBodyImage(), walker.posX, walker.posY,
                Graphics.HCENTER | Graphics.VCENTER);
        // The orbit image is drawn at the point of the walker's current frame in its point tables.
        if (Pickup.isOrbiting(walker))
            Pickup.drawImage(painter, Pickup.getOrbitImage(),
                    Pickup.getPointsX(walker)[Pickup.getFrameCounter(walker)],
                    Pickup.getPointsY(walker)[Pickup.getFrameCounter(walker)],
                    Graphics.HCENTER | Graphics.VCENTER);
        unit.draw(painter);
        if (shooter.projectile != null)
            actor.draw(painter);
        if (follower.activeCamera != null)
            coder.draw(painter);
        if (Scene.getCurrent().selectedNode != null)
            LineCache.drawEdge(painter, (LayoutNode) Scene.getCurrent().selectedNode);
        Vector animations = (Vector) BinaryValues.getActiveList();
        for (int i = 0; i < animations.size(); i++)
            ((Animation) animations.elementAt(i)).render(g);
        int[] marker = main.GuardedAccessors.marker;
        main.Screen.drawFrame(painter, (short) marker[0], marker[1], marker[2], marker[3], 0);
        IntroSplash.paintIntro(painter, snake.getX(), snake.getY());
        GameGraphics.renderOverlays(painter);
        // The tile grid leaves the Graphics at the camera; what follows is drawn on the screen.
        g.graphics.translate(-g.graphics.getTranslateX(), -g.graphics.getTranslateY());
        HudRenderer.drawPanel(0, 0, Device.getScreenWidth(), 20, g);
        // The panel shows the time the level's countdown has left.
        g.graphics.setColor(0);
        // The countdown is passed in seconds, so 2 minutes and 5 seconds become 125.
        BitmapFont.draw(g.graphics, null, DurationFormat.formatTime(timer.minutes * 60 + timer.seconds),
                Device.getScreenWidth() / 2, 4, 2);
        HudRenderer.drawItemSlots(g, leftCommand, centerCommand, rightCommand);
        PopupFrame.paintPanels(g);
        MenuBackground.paint(g);
        cursor.paint(g);
        // The toast shows until its time is up and it is dismissed.
        if (main.ScreenManager.current == toast)
            toast.dispatch(g.graphics);
        RenderThread.paint(painter);
        // The menu is drawn last, so it covers everything else.
        if (paused)
            for (int i = 0; i < menu.length; i++)
                menu[i].paint(painter);
    }

    public final void dispatch(int code, Object payload) {
        if (code == 0) {
            // Code 0 toggles the pause and builds the menu only on the way in. Code 2 starts the
            // slot, and other codes are ignored.
            paused = !paused;
            if (paused)
                buildMenu();
        } else if (code == 2) {
            Slot.start();
        }
    }
}
