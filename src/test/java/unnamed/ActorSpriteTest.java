/*
 * JUnit tests that drive projectiles, snakes, grabbers and a production unit by calling their
 * update, tick, render and draw methods directly. They then check positions, hit counts, flags and
 * pixels. All tests share one headless emulator and a 240 by 240 view with the camera at the
 * origin, set once for the class. The unit test also routes a session's channel into a byte buffer
 * to inspect what is sent.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A level's sprites and projectiles, run the way the play screen runs them. */
class ActorSpriteTest {

    @BeforeAll
    static void setUp() {
        // The view size and camera are static and are set only here, once for every test of the
        // class.
        Emulator.setUp();
        Stage.viewWidth = 240;
        Stage.viewHeight = 240;
        GameGraphics.cameraX = 0;
        GameGraphics.cameraY = 0;
    }

    private static LayoutNode node(int x, int y) {
        LayoutNode node = new LayoutNode();
        node.x = x;
        node.y = y;
        node.height = 20;
        return node;
    }

    @Test
    void projectileReachesItsTargetAndRegistersTheHit() {
        LayoutNode shooter = node(0, 100);
        LayoutNode target = node(200, 110);
        shooter.lockTarget = target;
        shooter.projectile = new Actor(shooter, 0, null, 0, 100);
        Actor actor = (Actor) shooter.projectile;
        // Runs up to 200 updates, stopping early once the projectile clears itself from its
        // shooter.
        for (int i = 0; i < 200 && shooter.projectile != null; i++)
            actor.update();
        assertNull(shooter.projectile);
        assertEquals(1, target.hits);
        assertFalse(shooter.firing);
        // once released it is done: no second release, no drawing
        shooter.firing = true;
        actor.update();
        // firing stays true after the extra update, so the released actor no longer touches its
        // shooter.
        assertTrue(shooter.firing);
        assertEquals(1, target.hits);
        actor.draw(Image.createImage(240, 240).getGraphics());
    }

    @Test
    void projectileWhoseTargetIsGoneIsReleasedWithoutAHit() {
        LayoutNode shooter = node(0, 50);
        LayoutNode target = node(230, 200);
        shooter.lockTarget = target;
        shooter.firing = true;
        shooter.projectile = new Actor(shooter, 0, null, 0, 50);
        Actor actor = (Actor) shooter.projectile;
        actor.update();
        actor.update();
        actor.draw(Image.createImage(240, 240).getGraphics());
        // Dropping the lock mid-flight makes the next update release the projectile with no hit.
        shooter.lockTarget = null;
        actor.update();
        assertNull(shooter.projectile);
        assertFalse(shooter.firing);
        assertEquals(0, target.hits);
    }

    @Test
    void fixedPointAnglesFollowScreenAxes() {
        assertEquals(0, main.Scene.atan2(10, 0));
        assertEquals(90, main.Scene.atan2(0, 10));
        assertEquals(180, main.Scene.atan2(-10, 0));
        assertEquals(270, main.Scene.atan2(0, -10));
        assertEquals(45, main.Scene.atan2(7, 7));
        assertEquals(135, main.Scene.atan2(-7, 7));
        // Sine values carry 10 fractional bits, so 512 is one half and 1024 is one. cos(-360)
        // reads the same as cos(0).
        assertEquals(512, Util.sin(30));
        assertEquals(512, Util.cos(60));
        assertEquals(-512, Util.sin(210));
        assertEquals(1024, Util.cos(-360));
        // toDirection(350) wraps to 0, since 350 lies within 22 degrees of 360.
        assertEquals(4, Util.toDirection(180));
        assertEquals(0, Util.toDirection(350));
    }

    @Test
    void snakeApproachesATargetWithinReachOnly() {
        // One update moves the snake from x 100 to 120 before any target is set.
        Snake snake = new Snake(0, (short) 100, (short) 80, 40, 10, 1);
        snake.update();
        assertEquals(120, snake.getX());
        assertEquals(80, snake.getY());
        Frame near = new Frame();
        // 170 is 50 past x 120; the snake ends at 130, which is 40 short of it.
        near.x = 170;
        near.y = 80;
        snake.onMove(near);
        snake.update();
        // stops one reach short, on the side it comes from
        assertEquals(130, snake.getX());
        assertEquals(0, snake.distant);
        // A target at 300 is out of reach, so the snake keeps x 130 and marks itself distant.
        Frame far = new Frame();
        far.x = 300;
        far.y = 80;
        snake.onMove(far);
        snake.update();
        assertEquals(130, snake.getX());
        assertEquals(1, snake.distant);
    }

    @Test
    void snakeStrikesItsFramesAndReturnsToStanding() {
        Snake snake = new Snake(0, (short) 0, (short) 80, 40, 10, 1);
        snake.update();
        Frame frame = new Frame();
        frame.x = 60;
        frame.y = 80;
        // One frame with 3 damage. The damage must land within four updates and not be applied
        // again, and four updates later the snake is back in state 2.
        snake.strike(new Frame[] { frame }, new int[] { 3 }, (byte) 1, (byte) 1);
        for (int i = 0; i < 4; i++)
            snake.update();
        assertEquals(3, frame.damage);
        for (int i = 0; i < 4; i++)
            snake.update();
        assertEquals(2, snake.state);
        assertEquals(3, frame.damage);
    }

    @Test
    void frozenSnakeWaitsOutItsTicks() {
        Snake snake = new Snake(0, (short) 100, (short) 80, 40, 10, 1);
        snake.update();
        // onSize(2) holds the snake for two updates: x stays 120 until the third.
        snake.onSize((short) 2);
        Frame near = new Frame();
        near.x = 170;
        near.y = 80;
        snake.onMove(near);
        snake.update();
        snake.update();
        assertEquals(120, snake.getX());
        assertFalse(snake.frozen);
        snake.update();
        assertEquals(130, snake.getX());
    }

    @Test
    void snakeHealthBarIsFiftyPixelsAtFullHealth() {
        Snake snake = new Snake(0, (short) 80, (short) 100, 40, 10, 1);
        snake.update();
        // The bar's row is 30 above the snake's y of 100, then 5 more. Its left edge is 100 − 25 =
        // 75, so 75 + 40 = 115 is red at full health.
        int barY = 100 - 30 - 5;
        assertEquals(0xFF0000, pixel(snake, 100 - 25 + 40, barY + 1));
        snake.health = 5;
        // half health: 25 pixels of red, the rest of the backing stays black
        assertEquals(0xFF0000, pixel(snake, 100 - 25 + 20, barY + 1));
        // At health 5, red ends after 25 pixels, so 95 is red and 115 shows the black backing.
        assertEquals(0x000000, pixel(snake, 100 - 25 + 40, barY + 1));
    }

    private static int pixel(Snake snake, int x, int y) {
        Image image = Image.createImage(240, 240);
        // The snake draws itself through onKey on a fresh image each call, and the alpha byte is
        // masked off before comparing.
        snake.onKey(image.getGraphics());
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    void effectCarriesThePlayerOnceOldEnough() {
        Sprite player = new Sprite();
        player.x = 200;
        player.y = 100;
        main.World.player = player;
        Grabber sprite = new Grabber();
        sprite.x = 100;
        sprite.y = 100;
        sprite.moveTo(0);
        sprite.update();
        // the effect closes a third of the gap to the player; the player stays
        assertEquals(200, player.x);
        assertFalse(player.finished);
        for (int i = 0; i < 30; i++)
            main.Engine.prepareFrame();
        sprite.update();
        // now it drifts back a quarter of the way, from (133, 114), and carries the player along
        assertEquals(125, player.x);
        assertEquals(111, player.y);
        assertTrue(player.finished);
    }

    @Test
    void configuredSequenceReleasesItsSubSprites() {
        Grabber sprite = new Grabber();
        sprite.x = 100;
        sprite.y = 115;
        Sprite sub = new Sprite();
        sub.x = 160;
        sub.y = 100;
        sprite.configure((byte) 1, (short) 0, (short) 0, new Sprite[] { sub }, new int[] { 7 });
        ScaledGraphics g = new ScaledGraphics();
        g.graphics = Image.createImage(240, 240).getGraphics();
        // Twenty renders bring y from 115 to the sub-sprite's 100.
        for (int i = 0; i < 20; i++)
            sprite.render(g);
        assertEquals(100, sprite.y);
        for (int i = 0; i < 10; i++)
            sprite.update();
        assertEquals(7, sub.state);
        assertEquals(160, sprite.x);
        sprite.render(g);
    }

    private static PopupFrame popupOf(ProductionUnit unit) {
        // Finds the popup whose sprite targets the unit, or null when none does.
        java.util.Vector popups = (java.util.Vector) main.Lookup.getPopups();
        for (int i = 0; i < popups.size(); i++)
            if (((PopupFrame) popups.elementAt(i)).sprite.target == unit)
                return (PopupFrame) popups.elementAt(i);
        return null;
    }

    @Test
    void unitCountsItsTimerDownAndSendsItsWork() throws Exception {
        java.io.ByteArrayOutputStream sent = Emulator.attach(Emulator.session());
        ProductionUnit unit = new ProductionUnit(1, 60, 120, 0, 3, 0);
        unit.timer = 3;
        unit.tick();
        // The timer drops from 3 to 2 on the first tick and holds at 2 on the second. The popup's
        // first line shows that value formatted.
        assertEquals(2, main.Logic.timerOf(unit));
        unit.tick();
        assertEquals(2, main.Logic.timerOf(unit));
        assertEquals(DurationFormat.formatTime(2), main.Effects.linesOf(popupOf(unit))[0]);
        unit.dispatch(1, null);
        unit.dispatch(2, null);
        // One empty message of type 1 goes out through the session's connection.
        assertArrayEquals(new byte[] {1, 0, 0}, sent.toByteArray());
        sent.reset();
        // With the timer at 0, twenty ticks lead to a send whose first three bytes the test pins.
        unit.timer = 0;
        for (int i = 0; i < 20; i++)
            unit.tick();
        byte[] work = sent.toByteArray();
        assertArrayEquals(new byte[] {-34, 0, 4}, new byte[] {work[0], work[1], work[2]});
        MessageChannel.getIdleChannel().close();
        // The unit is drawn after the channel is closed and must not throw.
        unit.draw(Image.createImage(240, 240).getGraphics());
    }
}
