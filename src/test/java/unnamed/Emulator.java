/*
 * Test support that starts MicroEmulator's MIDP implementation without a window and gives tests
 * access to a message channel's streams. setUp performs the setup only once, however many test
 * classes call it. attach swaps a channel's streams for in-memory ones. session starts the game
 * session, waits for its first connect attempt to end and stops the chat thread before handing the
 * channel back.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/** Sets MicroEmulator's MIDP implementation up once, headless, as its Headless launcher does. */
public final class Emulator {
    private static boolean ready;

    public static synchronized void setUp() {
        // The ready flag and synchronized keep the setup to a single run, even when test classes
        // start it concurrently.
        if (ready)
            return;
        // The context supplies display, input, device display and fonts with no on-screen window.
        // Resources load from the test classpath, and platform requests are refused.
        EmulatorContext context = new EmulatorContext() {
            private final DisplayComponent display = new NoUiDisplayComponent();
            private final InputMethod input = new J2SEInputMethod();
            private final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
            private final FontManager fonts = new J2SEFontManager();
            public DisplayComponent getDisplayComponent() { return display; }
            public InputMethod getDeviceInputMethod() { return input; }
            public DeviceDisplay getDeviceDisplay() { return deviceDisplay; }
            public FontManager getDeviceFontManager() { return fonts; }
            public InputStream getResourceAsStream(String name) { return Emulator.class.getResourceAsStream(name); }
            public boolean platformRequest(String url) { return false; }
        };
        List args = new ArrayList();
        // --rms memory keeps record stores in memory rather than on disk.
        args.add("--rms");
        args.add("memory");
        new Common(context).initParams(args, new DeviceEntry("Default device", null, DeviceImpl.DEFAULT_LOCATION, true, false), J2SEDevice.class);
        // Set only after initParams returns, so a failed setup is tried again by the next call.
        ready = true;
    }

    static ByteArrayOutputStream attach(MessageChannel channel) {
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Everything the channel sends lands in the returned buffer. Its input is empty, so any
        // read meets end of stream at once.
        MessageChannel.setOutput(channel, new DataOutputStream(sent));
        channel.input = new DataInputStream(new ByteArrayInputStream(new byte[0]));
        return sent;
    }

    /** The session's channel, once its first connect (which fails: no server here) has reset it. */
    static MessageChannel session() throws Exception {
        Session.getInstance();
        MessageChannel channel = MessageChannel.getIdleChannel();
        // connectThread is read through reflection, and the join waits at most five seconds for
        // it.
        Field thread = MessageChannel.class.getDeclaredField("connectThread");
        thread.setAccessible(true);
        if (thread.get(channel) != null)
            ((Thread) thread.get(channel)).join(5000);
        // The chat thread that the session starts would write into the test's streams: it ends
        // within a second of this.
        RenderThread.running = false;
        Thread.sleep(1100);
        return channel;
    }
}
