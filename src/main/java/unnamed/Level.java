package unnamed;

import java.util.Vector;

/**
 * The play screen: runs one level. The level start makes what the level holds from the table
 * below; each frame updates and paints all of it. The left soft key pauses, the right one goes
 * back to the level grid.
 */
public final class Level extends BaseScreen implements Listener {
    // What a level holds, one of each: snake (kind, x, y, reach, health, damage), walker (kind,
    // type, frame, x, y, radius), unit (six values), projectile (type, x, y, target x, target y),
    // animation (kind, x, y), timer (type, seconds).
    private static final int[] things = { 0, 40, 80, 60, 10, 1, 0, 0, 0, 120, 80, 0, 0, 0, 0, 160,
            120, 0, 0, 40, 80, 140, 60, 1, 120, 120, 0, 60 };

    // Texts of the commands, the status banner, the message bubble, the toast and the chat line.
    private static final short[] texts = { 1571, 1570, 1544, 1550, 1541, 1573, 1561 };

    private final int number;
    private Snake snake;
    private AnimatedSprite2 sprite;
    private AnimatedSprite4 walker;
    private AnimatedSprite7 unit;
    private Actor actor;
    private SpriteLayer layer;
    private Cursor cursor;
    private ScrollingToast toast;
    private CountdownTimer timer;
    private boolean paused;

    /** A level by its index in the level grid. */
    public Level(int index) {
        number = index + 1;
    }

    public final void onLayoutChildren() {
        sheet = new SpriteSheet(StaticAccessors.decode(texts, 0, 1, 0));
        sheet3 = new SpriteSheet(StaticAccessors.decode(texts, 1, 1, 0));
        GameGraphics.loadAssets();
        try {
            GameGraphics.readTable(number);
        } catch (Exception e) {
            // The tile table is a resource; without it the grid keeps its blank tiles.
        }
        GameGraphics.applyLevelFlags(number);
        snake = new Snake(things[0], (short) things[1], (short) things[2], things[3], things[4], things[5]);
        main.World.player = snake;
        sprite = new AnimatedSprite2();
        walker = new AnimatedSprite4(things[6], (short) things[7], (short) things[8], things[9], things[10],
                (short) things[11]);
        unit = new AnimatedSprite7(things[12], things[13], things[14], things[15], things[16], things[17]);
        LayoutNode shooter = new LayoutNode();
        LayoutNode target = new LayoutNode();
        target.x = things[21];
        target.y = things[22];
        shooter.aimTarget = target;
        actor = new Actor(shooter, things[18], this, things[19], things[20]);
        Animation.spawn(things[23], things[24], things[25]);
        layer = new SpriteLayer();
        cursor = new Cursor();
        cursor.show(StaticAccessors.decode(texts, 2, 2, 0), 0);
        toast = new ScrollingToast();
        toast.setLines(StaticAccessors.decode(texts, 4, 1, 0));
        toast.show();
        MenuBackground.setStatus(StaticAccessors.decode(texts, 5, 1, 0), StaticAccessors.decode(texts, 2, 2, 0), 100);
        RenderThread.showMessage(StaticAccessors.decode(texts, 6, 1, 0));
        timer = new CountdownTimer((short) things[26], things[27]);
    }

    public final void update() {
        if (paused)
            return;
        snake.update();
        sprite.update();
        walker.reset();
        unit.tick();
        actor.update();
        Vector animations = (Vector) main.BinaryValues.getActiveList();
        // Backwards, since an animation leaves the list when its loops are done.
        for (int i = animations.size() - 1; i >= 0; i--)
            ((Animation) animations.elementAt(i)).reset();
        PopupFrame.updateAll();
        MenuBackground.tick();
        MenuBackground.reset();
        cursor.update();
        toast.resetFlags();
        timer.tick();
    }

    public final void paint(ScaledGraphics g) {
        Painter painter = new Painter(g.graphics);
        ValueAccessors.setColor(g, 0);
        main.GuardedAccessors.fillRect(g, 0, 0, main.Device.getScreenWidth(), ScreenLayout.getScreenHeight());
        GameGraphics.renderCells(painter);
        layer.draw(g);
        snake.render(g);
        sprite.render(g);
        unit.dispatchThree(painter);
        actor.draw(new Surface(g.graphics));
        Vector animations = (Vector) main.BinaryValues.getActiveList();
        for (int i = 0; i < animations.size(); i++)
            ((Animation) animations.elementAt(i)).render(g);
        IntroSplash.paintIntro(painter, snake.getX(), snake.getY());
        GameGraphics.renderOverlays(painter);
        HudRenderer.drawPanel(0, 0, main.Device.getScreenWidth(), 20, g);
        PopupFrame.paintPanels(g);
        MenuBackground.paint(g);
        cursor.paint(g);
        // The toast shows until its time is up and it is dismissed.
        if (main.ScreenManager.current == toast)
            toast.dispatch(new RenderContext(g.graphics));
        RenderThread.paint(painter);
    }

    public final void dispatch(int code, Object payload) {
        if (code == 0) {
            paused = !paused;
        } else if (code == 2) {
            Slot.start();
        }
    }
}
