/*
 * Tests the message channel's outgoing framing and key masking, a failed connect, and the handlers
 * for several incoming frame types. They also cover the chat line list, the chat sender thread and
 * a table that warns when it grows. Incoming frames go through receive, which builds a buffer from
 * a type and payload and hands it over. Outgoing bytes are captured by attaching a byte stream to
 * the channel through the emulator. The expected bytes show a frame as one type byte, a two-byte
 * big-endian length, then the payload.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NetworkTest {
    @BeforeAll
    static void setUp() {
        Emulator.setUp();
    }

    /** Hands one received frame to the channel and lets it reach its handler. */
    private static void receive(MessageChannel channel, int type, byte[] payload) {
        // The type is narrowed to a byte, so a type above 127 would arrive negative.
        channel.accept(new StreamBuffer((byte) type, payload));
        channel.flush();
    }

    @Test
    void writtenFrameHasLayoutAndKeyXorsEachByte() throws Exception {
        MessageChannel channel = new MessageChannel();
        ByteArrayOutputStream sent = Emulator.attach(channel);
        StreamBuffer message = new StreamBuffer((byte) 7);
        message.data.write(new byte[] {1, 2, 3});
        MessageChannel.sendTo(channel, message);
        // Unkeyed, the frame is type 7, length bytes 0 and 3, then the payload 1, 2, 3.
        assertArrayEquals(new byte[] {7, 0, 3, 1, 2, 3}, sent.toByteArray());

        sent.reset();
        // Four key bytes cover a six-byte frame, so frame bytes 5 and 6 reuse key bytes 0 and 1.
        channel.key = new byte[] {0x55, 0x0F, 0x33, 0x71};
        channel.keyOn = true;
        MessageChannel.sendTo(channel, message);
        // type, length high, length low, payload: each XORed with the key, which wraps round
        assertArrayEquals(new byte[] {7 ^ 0x55, 0 ^ 0x0F, 3 ^ 0x33, 1 ^ 0x71, 2 ^ 0x55, 3 ^ 0x0F},
                sent.toByteArray());
        // This empty frame is three bytes long. The previous frame used six key positions, and 6
        // mod 4 = 2, so it starts at key byte 0x33.
        MessageChannel.sendTo(channel, new StreamBuffer((byte) 9));
        // the key goes on where the last frame left it
        assertArrayEquals(new byte[] {9 ^ 0x33, 0 ^ 0x71, 0 ^ 0x55}, tail(sent.toByteArray(), 3));
    }

    /**
     * Copies the last n bytes; n must not exceed the array length.
     */
    private static byte[] tail(byte[] bytes, int n) {
        byte[] out = new byte[n];
        System.arraycopy(bytes, bytes.length - n, out, 0, n);
        return out;
    }

    @Test
    void failedConnectResetsChannel() throws Exception {
        // The test relies on the connect to localhost port 5000 failing. It waits up to five
        // seconds for the private connect thread, then expects the reader thread and input cleared
        // and the status back at 0.
        MessageChannel channel = MessageChannel.getIdleChannel();
        channel.connect("localhost", 5000);
        Field thread = MessageChannel.class.getDeclaredField("connectThread");
        thread.setAccessible(true);
        ((Thread) thread.get(channel)).join(5000);
        assertNull(channel.readerThread);
        assertNull(channel.input);
        assertEquals(0, ConnectionState.status);
    }

    @Test
    void incomingFramesReachTheirHandlers() throws Exception {
        MessageChannel channel = Emulator.session();
        ByteArrayOutputStream sent = Emulator.attach(channel);
        CodeTables entry = new CodeTables();
        // An entry with pending code 42 is registered. A type 25 frame carrying 41 gets no reply,
        // while 42 gets one reply frame (type byte -62, length 1, payload 42) and the entry is
        // removed.
        entry.pending = 42;
        Vector entries = (Vector) Registry.getEntries();
        entries.addElement(entry);
        receive(channel, 25, new byte[] {41});
        assertEquals(0, sent.size(), "a code with no entry is not answered");
        receive(channel, 25, new byte[] {42});
        assertArrayEquals(new byte[] {-62, 0, 1, 42}, sent.toByteArray());
        assertFalse(entries.contains(entry));

        // Type 22 with {1, 2, 0, 5, 0, 6} gives the default target the colours 5 and 6.
        receive(channel, 22, new byte[] {1, 2, 0, 5, 0, 6});
        assertArrayEquals(new short[] {5, 6}, main.TargetRegistry.getDefault().colors);
        // The second frame gives a single colour 9, bank 3, flip 1 and mode 4, all read back from
        // the default target.
        receive(channel, 22, new byte[] {0, 1, 0, 9, 3, 0, 0, 0, 1, 0, 4});
        ColorTarget target = main.TargetRegistry.getDefault();
        assertArrayEquals(new short[] {9}, target.colors);
        assertEquals(3, target.bank);
        assertEquals(1, target.flip);
        assertEquals(4, target.mode);
        channel.close();
    }

    @Test
    void wormCommandsChangeTheWorm() throws Exception {
        MessageChannel channel = new MessageChannel();
        // Worms 0 and 1 are the ones the first payload byte selects in each command below.
        Worm small = GameConfig.lookupWorm((byte) 0);
        Worm large = GameConfig.lookupWorm((byte) 1);
        // Type 10 carries a worm id then two big-endian shorts: {0, 0, 3, 0, 4} moves worm 0 to
        // cell (3, 4) and sets its move delay to 5.
        receive(channel, 10, new byte[] {0, 0, 3, 0, 4});
        assertEquals(3, small.cellX);
        assertEquals(4, small.cellY);
        assertEquals(5, small.moveDelay);
        // A y of -1 (bytes -1, -1) leaves cellY at 4 while x still moves to 7.
        receive(channel, 10, new byte[] {0, 0, 7, -1, -1});
        assertEquals(7, small.cellX);
        assertEquals(4, small.cellY);
        // a worm whose box scores over 100 heads for the bonus cell instead
        receive(channel, 10, new byte[] {1, 0, 8, 0, 9});
        assertEquals(8, large.bonus);
        assertEquals(9, large.bottom);
        assertEquals(2, large.moveDelay);
        // Type 13 gives worm 0 a path of three steps and direction 6: step 0 is the shared default
        // handler, step 1 has kind 2, and the speeds become {3, 1}.
        receive(channel, 13, new byte[] {0, 2, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 2, 0, 0, 0, 1, 6});
        assertEquals(3, small.pathLength);
        assertEquals(6, small.direction);
        assertSame(main.GuardedAccessors.getDefaultHandler(), small.path[0]);
        assertEquals(2, small.path[1].kind);
        assertArrayEquals(new int[] {3, 1}, small.speeds);
        // Type 21 moves worm 0 to (11, 12) with delay 4, and type 23 with id 0 sets its delay to
        // 0.
        receive(channel, 21, new byte[] {0, 0, 11, 0, 12});
        assertEquals(11, small.cellX);
        assertEquals(12, small.cellY);
        assertEquals(4, small.moveDelay);
        receive(channel, 23, new byte[] {0});
        assertEquals(0, small.moveDelay);
        // Worm id 5 matches no worm, so the cell stays at 11.
        receive(channel, 21, new byte[] {5, 0, 1, 0, 1});
        assertEquals(11, small.cellX, "an unknown worm changes nothing");
    }

    @Test
    void sixthChatLineDropsTheOldest() throws Exception {
        // The chat mark pieces and the shown lines sit in private statics read by reflection; the
        // list is emptied because it outlives each test.
        Field table = RenderThread.class.getDeclaredField("shortTable");
        table.setAccessible(true);
        short[] t = (short[]) table.get(null);
        Field lines = RenderThread.class.getDeclaredField("lines");
        lines.setAccessible(true);
        Vector shown = (Vector) lines.get(null);
        shown.removeAllElements();
        MessageChannel channel = new MessageChannel();
        // Six marked lines are sent as UTF strings; only five are kept, so p1 is dropped and p2 to
        // p6 remain in order.
        for (int i = 1; i <= 6; i++) {
            String line = StaticAccessors.decode(t, 36, 4, 0) + StaticAccessors.decode(t, 93, 5, 0) + "p" + i
                    + StaticAccessors.decode(t, 98, 19, 0) + "line " + i;
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            new DataOutputStream(frame).writeUTF(line);
            receive(channel, 24, frame.toByteArray());
        }
        // Bytes 0 and 5 are the UTF length prefix of "hello", a line with no chat mark.
        receive(channel, 24, new byte[] {0, 5, 'h', 'e', 'l', 'l', 'o'});
        assertEquals(5, shown.size(), "a line without the chat mark is not shown");
        ToggleSource first = (ToggleSource) shown.elementAt(0);
        assertEquals("p2", first.label);
        assertEquals("line 2", first.text);
        assertEquals("p6", ((ToggleSource) shown.elementAt(4)).label);

        // The image is filled black first, so any non-black pixel in rows 88 to 137 shows that
        // something was painted there.
        Image screen = Image.createImage(main.Lookup.getWidth(), 200);
        Graphics g = screen.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, screen.getWidth(), 200);
        RenderThread.paint(g);
        int[] row = new int[screen.getWidth() * 50];
        screen.getRGB(row, 0, screen.getWidth(), 0, 88, screen.getWidth(), 50);
        boolean drawn = false;
        for (int i = 0; i < row.length; i++)
            drawn |= (row[i] & 0xFFFFFF) != 0;
        assertTrue(drawn, "the lines are drawn from y 90 down");
    }

    @Test
    void chatThreadSendsAPhrase() throws Exception {
        ByteArrayOutputStream sent = Emulator.attach(Emulator.session());
        // The running flag must be set before start and cleared to end the loop; the test polls up
        // to 100 times at 20 ms, about two seconds, for the first bytes.
        RenderThread.running = true;
        RenderThread thread = new RenderThread();
        thread.start();
        for (int i = 0; i < 100 && sent.size() == 0; i++)
            Thread.sleep(20);
        RenderThread.running = false;
        thread.join(3000);
        MessageChannel.getIdleChannel().close();
        byte[] frame = sent.toByteArray();
        // Skipping the type byte and two length bytes leaves a UTF string, which must be one of
        // the listed phrases.
        assertEquals(ChannelUtil.CHAT, frame[0]);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(frame, 3, frame.length - 3));
        assertTrue(java.util.Arrays.asList((String[]) main.BufferAccessors.phrases()).contains(in.readUTF()));
    }

    @Test
    void loggingTableWarnsPastAThousandEntries() {
        // System.out is swapped for a buffer and restored in finally, so a failed assertion cannot
        // leave output redirected.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        LoggingTable table = new LoggingTable("t");
        try {
            System.setOut(new PrintStream(printed));
            // Keys 0 to 1000, 1001 entries, print nothing; the 1002nd put prints a warning and is
            // still stored.
            for (int i = 0; i < 1001; i++)
                table.put(new Integer(i), "v");
            assertEquals(0, printed.size());
            table.put("one more", "v");
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.size() > 0);
        assertEquals(1002, table.size());
    }
}
