/*
 * Lifecycle hooks: startApp stores the MIDlet in BinaryValues and starts the canvas. Pausing and
 * destroying clear the canvas's running flag, and destroying also reports that the MIDlet has
 * ended.
 */
package main;

import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the game canvas and starts its loop.
 */
public final class GameMidlet extends MIDlet {
    public static Object currentPrimary;

    public static Object currentSecondary;

    protected void startApp() {
        BinaryValues.midlet = this;
        unnamed.GameCanvas.startMidlet(this);
    }

    protected void pauseApp() {
        unnamed.GameCanvas.running = false;
    }

    protected void destroyApp(boolean unconditional) {
        unnamed.GameCanvas.running = false;
        notifyDestroyed();
    }
}
