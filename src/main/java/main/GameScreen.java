/*
 * The game canvas. tick runs one frame of the current screen and creates a loading screen when
 * there is none. Pointer callbacks record the position and press state in ScreenLayout, and key
 * callbacks set entries in the key-state array from Controls. paint wraps the platform Graphics in
 * a ScaledGraphics, lets the screen draw, and then lets it handle input. A pointer release stays
 * visible for one full tick before tick clears both pointer flags.
 */
package main;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import unnamed.BaseScreen;
import unnamed.BitmapFont;
import unnamed.ScaledGraphics;
import unnamed.ScreenLayout;
import unnamed.Sprite;

public class GameScreen extends GameCanvas {
    public static void drawText(Object font, Graphics g, Object text, int x, int y, int align) {
        // Nothing is drawn while the selection carries nothing.
        if (text == null)
            return;
        BitmapFont.draw(g, (Font) font, text.toString(), x, y, align);
    }

    public static Object getFont() {
        return Font.getDefaultFont();
    }

    public static Sprite getSelected() {
        return (Sprite) World.getPlayer();
    }

    public static int getState() {
        return -1;
    }

    public static int getTick() {
        return frames;
    }

    public static void prepare(int id) {
    }

    /** Frames ticked since the start. */
    static int frames;

    /** Runs one frame of the current screen; the loading screen comes first. */
    protected void tick() {
        BaseScreen screen = (BaseScreen) currentScreen;
        if (screen == null) {
            // The new loading screen is held only in the local variable; this method does not
            // assign currentScreen.
            screen = new unnamed.LoadingScreen();
            screen.onShow();
            screen.onLayoutChildren();
        }
        // Counted before the screen updates, so getTick already returns the new frame during
        // update.
        frames++;
        // Messages received since the last frame go to their handlers.
        unnamed.MessageChannel.getIdleChannel().flush();
        screen.update();
        screen.onTick();
        // The press is cleared only after a frame in which the release was seen, so the screen
        // gets one update and one tick with pointerReleased set.
        if (ScreenLayout.pointerReleased) {
            ScreenLayout.pointerPressed = false;
            ScreenLayout.pointerReleased = false;
        }
    }

    protected void onPressed(int x, int y) {
        ScreenLayout.pointerX = x;
        ScreenLayout.pointerY = y;
        ScreenLayout.pointerPressed = true;
        // A new press cancels any release that tick has not yet handled.
        ScreenLayout.pointerReleased = false;
    }

    protected void onReleased(int x, int y) {
        ScreenLayout.pointerX = x;
        ScreenLayout.pointerY = y;
        ScreenLayout.pointerReleased = true;
        // released is also set here, while pointerPressed stays true until tick clears it.
        released = true;
    }

    protected void onDragged(int x, int y) {
        ScreenLayout.pointerX = x;
        ScreenLayout.pointerY = y;
    }

    protected void paint(Graphics g) {
        BaseScreen screen = (BaseScreen) currentScreen;
        // Nothing is painted until currentScreen holds a screen.
        if (screen == null)
            return;
        // A fresh wrapper is made for each paint, around the Graphics the platform passes in.
        ScaledGraphics scaled = new ScaledGraphics();
        scaled.graphics = g;
        screen.paint(scaled);
        screen.onInput(scaled);
    }

    protected void keyPressed(int keyCode) {
        int index = keyIndex(keyCode);
        // Only recognised keys set a state, and this method only ever sets entries to true.
        if (index >= 0)
            Controls.getKeyStates()[index] = true;
    }

    protected void keyRepeated(int keyCode) {
        // Repeats are handled as fresh presses.
        keyPressed(keyCode);
    }

    /** The key-state index of a key: digits 2/4/5/6/8 and the game actions, -6/-7 soft keys. */
    private int keyIndex(int keyCode) {
        // Digit and soft-key codes are checked first, so they map straight to their own indices
        // before any game-action mapping is tried.
        switch (keyCode) {
        case KEY_NUM2:
            return 2;
        case KEY_NUM4:
            return 4;
        case KEY_NUM5:
            return 5;
        case KEY_NUM6:
            return 6;
        case KEY_NUM8:
            return 8;
        case -6:
            return 12;
        case -7:
            return 13;
        }
        int action;
        try {
            // getGameAction throws IllegalArgumentException for a code that is not valid; that
            // case yields -1.
            action = getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return -1;
        }
        // Game actions map onto the same indices as the matching digits; for example, UP gives 2,
        // just like KEY_NUM2.
        switch (action) {
        case UP:
            return 2;
        case LEFT:
            return 4;
        case FIRE:
            return 5;
        case RIGHT:
            return 6;
        case DOWN:
            return 8;
        }
        return -1;
    }
}
