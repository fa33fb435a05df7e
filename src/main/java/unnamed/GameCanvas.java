/*
 * A game canvas base class that runs a frame-paced loop on its own thread and forwards touch input
 * to subclasses in scaled coordinates. The pointer callbacks divide raw positions by
 * Accessors.getScale() before calling the abstract handlers. run() repeatedly ticks, repaints and
 * then sleeps out the rest of the frame delay. The shared static running flag keeps that loop
 * alive only while LoopState.getState() stays negative.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import main.Accessors;
import main.Counter;
import main.GameMidlet;
import main.GameScreen;
import main.Logger;
import main.LoopState;
import main.RepaintState;
import main.Timing;

public abstract class GameCanvas extends Canvas implements Runnable {
    static
    {
        Timing.init(74);
        Counter.getFlag();
    }

    protected abstract void tick();
    protected abstract void onPressed(int x, int y);
    protected abstract void onReleased(int x, int y);
    protected abstract void onDragged(int x, int y);

    public GameCanvas()
    {
        if (Logger.getCount() < 0)
            setFullScreenMode(true);

        int screenResolution = getWidth() * getHeight();

        // The tiers compare total pixels; for example, 1920x1080 gives 2073600 and takes the first
        // branch, but each branch assigns the same scale of 1.
        if (screenResolution >= 2073600)
        {
            ScaledGraphics.scale = 1;
        }
        else if (screenResolution >= 691200)
        {
            ScaledGraphics.scale = 1;
        }
        else if (screenResolution > 153600)
        {
            ScaledGraphics.scale = 1;
        }
        else
        {
            ScaledGraphics.scale = 1;
        }
    }

    public static void startMidlet(GameMidlet midlet)
    {
        Display display = (Counter.getFlag() <= 0) ? Display.getDisplay(midlet) : null;

        GameScreen screen = Lookup.getCurrent();

        if (Accessors.getPending() >= 0)
            display.setCurrent(screen);

        Timing.activate();

        if (StaticAccessors.getSentinel() <= 0)
            Session.getInstance();
    }

    public final int getScaledWidth()
    {
        int orig = getWidth();
        // This is ceiling division, so a partial trailing block still counts. For example, a width
        // of 241 with scale 2 gives 120 + 1 = 121.
        return (orig / Accessors.getScale()) + ((orig % Accessors.getScale() == 0) ? 0 : 1);
    }

    public final int getScaledHeight()
    {
        int orig = getHeight();
        return (orig / Accessors.getScale()) + ((orig % Accessors.getScale() == 0) ? 0 : 1);
    }

    @Override
    public int getWidth() {
        return super.getWidth();
    }

    @Override
    public int getHeight() {
        return super.getHeight();
    }

    protected final void pointerReleased(int x, int y)
    {
        // Truncating division maps the raw pointer position into scaled space. For example, x =
        // 241 with scale 2 becomes 120.
        x = x / Accessors.getScale();
        y = y / Accessors.getScale();

        if (StaticAccessors.getSentinel() < 0)
            onReleased(x, y);
    }

    protected final void pointerPressed(int x, int y)
    {
        x = x / Accessors.getScale();
        y = y / Accessors.getScale();

        if (Logger.getCount() < 0)
            onPressed(x, y);
    }

    protected final void pointerDragged(int x, int y)
    {
        x = x / Accessors.getScale();
        y = y / Accessors.getScale();

        if (Timing.getMode() <= 0)
            onDragged(x, y);
    }

    public void run()
    {
        try
        {
            // The loop waits briefly before its first frame.
            StaticAccessors.sleepFor(100L);
        }
        catch (Exception ignored)
        {

        }

        // The flag is set just before the loop so that another thread can clear it, which ends the
        // loop after the frame in progress.
        running = true;

        while (LoopState.getState() < 0 && running)
        {
            long frameStart = Counter.getNow();

            if (Accessors.getPending() > 0)
            {
                tick();
            }

            if (Counter.getFlag() <= 0)
            {
                repaint();
            }

            if (RepaintState.getRunning() <= 0)
            {
                serviceRepaints();
            }

            if (Accessors.getPending() > 0)
            {
                Settings.loadSettings();
            }

            // This is the time spent on this frame's work, which is later subtracted from the
            // frame delay.
            long frameTicks = Counter.getNow() - frameStart;
            try
            {
                // Sleep away the rest of the frame delay; otherwise just yield briefly.
                if (frameTicks < Timing.getFrameDelay())
                {
                    // The sleep is repeated until the remaining delay has really elapsed. For
                    // example, with a delay of 40 and work taking 15, it sleeps 25 and tries again
                    // if it woke early.
                    do
                    {
                        frameStart = Counter.getNow();
                        StaticAccessors.sleepFor(Timing.getFrameDelay()  - frameTicks);
                    }
                    while (Counter.getNow() - frameStart < Timing.getFrameDelay()  - frameTicks);
                }
                else
                {
                    // When the frame has overrun its budget, the loop only yields for 1 before the
                    // next frame.
                    StaticAccessors.sleepFor(1);
                }
            }
            catch (Exception e)
            {
                // Failures while sleeping are logged, and the loop keeps running.
                Logger.logError(e);
            }
        }
    }

    /**
     * The field is volatile so that a write from another thread is seen by the loop thread's while
     * check.
     */
    public static volatile boolean running;
}
