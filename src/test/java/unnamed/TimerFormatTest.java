/*
 * Tests a countdown timer and a formatting helper: timers stepping against real elapsed time and
 * their expiry handling, then the duration, short-duration, number and date formatters, string
 * replacement, dialog text wrapping and reading length-prefixed byte blocks. Expected strings are
 * built from the helper's private code table, read once by reflection, so each assertion checks
 * the literal digits and which table slice goes around them. The timer test clears the shared
 * static timer lists first, because they persist from test to test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TimerFormatTest {
    /**
     * Filled once in setUp and only sliced by t() after that.
     */
    private static short[] table;

    @BeforeAll
    static void setUp() throws Exception {
        Emulator.setUp();
        Field field = DurationFormat.class.getDeclaredField("codeTable");
        field.setAccessible(true);
        // get(null) only works because the field is static; an instance field would make this call
        // throw.
        table = (short[]) field.get(null);
    }

    /** The token that DurationFormat uses for a slice of its table. */
    private static String t(int offset, int length) {
        return StaticAccessors.decode(table, offset, length, 0);
    }

    private static void tickAll(Vector timers) {
        // Walks from the end so that a timer removing itself from the vector during tick() does
        // not shift an unvisited element into the slot just passed.
        for (int i = timers.size() - 1; i >= 0; i--) {
            ((CountdownTimer) timers.elementAt(i)).tick();
        }
    }

    @Test
    void timerStepsOncePerSecondAndIsRemovedOrReportedOnExpiry() throws Exception {
        Vector timers = main.Timers.list();
        // Both lists are static, so entries left by other tests would change the counts asserted
        // below.
        timers.removeAllElements();
        ((Vector) main.ActiveTimers.list()).removeAllElements();
        CountdownTimer quiet = new CountdownTimer();
        quiet.setRemaining(2);
        quiet.type = 1;
        CountdownTimer running = new CountdownTimer();
        running.restart((byte) 2, "run", 2);
        CountdownTimer endless = new CountdownTimer();
        endless.restart((byte) 3, "endless", -1);
        CountdownTimer minute = new CountdownTimer((short) 4, 61);
        timers.addElement(quiet);
        timers.addElement(running);
        timers.addElement(endless);
        timers.addElement(minute);

        // A tick made right after creation does not count down: quiet still reads 2.
        tickAll(timers);
        assertEquals(2, quiet.seconds);
        // Sleeps a little over one second so that the next tick sees a full second has passed.
        Thread.sleep(1100);
        tickAll(timers);
        assertEquals(1, quiet.seconds);
        // 1:01 steps to 0:60 (the minute is borrowed when seconds reach 0)
        assertEquals(0, minute.minutes);
        assertEquals(60, minute.seconds);
        Thread.sleep(1100);
        tickAll(timers);
        assertEquals(59, minute.seconds);
        // Code 1 is not found even though quiet has type 1, while running and endless are found by
        // their restart codes; endless, restarted with -1, is present but not counted as active.
        assertFalse(CountdownTimer.containsCode(1));
        assertTrue(CountdownTimer.containsCode(2));
        assertSame(running, CountdownTimer.findActiveByCode(2));
        assertTrue(CountdownTimer.containsCode(3));
        assertFalse(CountdownTimer.containsActiveCode(3));
        tickAll(timers);
        assertEquals(1, ((Vector) main.ActiveTimers.list()).size());
    }

    @Test
    void formatTimeOnEachSideOfItsThresholds() {
        // The larger unit appears only above the threshold: 60 seconds still prints 0 and 60, 3600
        // still prints 60 and 0, and 86400 prints 24 and 0; one second, one minute or one hour
        // more switches to the next form.
        assertEquals(t(24, 1) + "0" + t(23, 1) + "60", DurationFormat.formatTime(60));
        assertEquals(t(24, 1) + "1" + t(23, 1) + t(25, 1) + "1", DurationFormat.formatTime(61));
        assertEquals("60" + t(23, 1) + t(25, 1) + "0", DurationFormat.formatTime(3600));
        assertEquals("1" + t(21, 1) + "1" + t(22, 1), DurationFormat.formatTime(3660));
        assertEquals("24" + t(21, 1) + "0" + t(22, 1), DurationFormat.formatTime(86400));
        assertEquals("1" + t(19, 1) + "1" + t(20, 1), DurationFormat.formatTime(90000));
    }

    @Test
    void formatShortTimeOnEachSideOfItsThresholds() {
        // 30 and 119 seconds both print as 1 of the same unit, so the short form never shows 0 for
        // these inputs and drops partial units.
        assertEquals("1" + t(30, 2), DurationFormat.formatShortTime(30));
        assertEquals("1" + t(30, 2), DurationFormat.formatShortTime(119));
        assertEquals("60" + t(30, 2), DurationFormat.formatShortTime(3600));
        assertEquals("1" + t(28, 1) + "1" + t(29, 1), DurationFormat.formatShortTime(3660));
        assertEquals("1" + t(26, 1) + "1" + t(27, 1), DurationFormat.formatShortTime(90000));
    }

    @Test
    void formatNumberGroupsByThousands() {
        // Values under 1000, and the negative -1234, come back without separators; the three
        // four-digit cases each take a different slice length, so the expected text depends on
        // whether the lower group is 0, one digit or two digits.
        assertEquals("999", DurationFormat.formatNumber(999));
        assertEquals("-1234", DurationFormat.formatNumber(-1234));
        assertEquals("1" + t(9, 4), DurationFormat.formatNumber(1000));
        assertEquals("1" + t(13, 3) + "5", DurationFormat.formatNumber(1005));
        assertEquals("1" + t(16, 2) + "50", DurationFormat.formatNumber(1050));
        assertEquals("1" + t(18, 1) + "234" + t(18, 1) + "567", DurationFormat.formatNumber(1234567));
    }

    @Test
    void formatDateGivesDayMonthYearHour() {
        // The zone name is a token, which resolves to GMT.
        assertEquals("1" + t(5, 1) + "1" + t(6, 1) + "1970" + t(7, 1) + "0" + t(8, 1), DurationFormat.formatDate(0));
        assertEquals("14" + t(5, 1) + "11" + t(6, 1) + "2023" + t(7, 1) + "22" + t(8, 1),
                DurationFormat.formatDate(1700000000));
    }

    @Test
    void replaceAllReplacesEveryOccurrence() {
        // The inserted text contains the pattern but is not scanned again, so each hyphen doubles
        // only once.
        assertEquals("a--b--c", DurationFormat.replaceAll("a-b-c", "-", "--"));
        assertEquals("abc", DurationFormat.replaceAll("abc", "x", "y"));
    }

    @Test
    void dialogWrapsItsTextToTheScreenWidth() {
        String text = "one two three four five six seven eight nine ten eleven twelve thirteen fourteen";
        DurationFormat dialog = new DurationFormat((short) 1, (byte) 0, "title", text, null, null, (short) 0, null);
        // Each wrapped line must fit 20 pixels inside the scaled screen width; rejoining the lines
        // with single spaces must give back the exact text, so lines break only at spaces and no
        // word is lost.
        int width = Lookup.getCurrent().getScaledWidth() - 20;
        assertTrue(dialog.textLines.length > 1);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < dialog.textLines.length; i++) {
            assertTrue(Font.getDefaultFont().stringWidth(dialog.textLines[i]) <= width);
            joined.append(i > 0 ? " " : "").append(dialog.textLines[i]);
        }
        assertEquals(text, joined.toString());
        assertArrayEquals(new String[] { "title" }, dialog.titleLines);
    }

    @Test
    void lengthPrefixedBlocksAreRead() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // A block is a short length followed by that many bytes; a length of -1 reads back as
        // null.
        out.writeShort(3);
        out.write(new byte[] { 7, 8, 9 });
        out.writeShort(-1);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertArrayEquals(new byte[] { 7, 8, 9 }, DurationFormat.readBytes(in));
        assertNull(DurationFormat.readBytes(in));
        // readResource reads the same leading block from a StreamBuffer that wraps the same bytes.
        assertArrayEquals(new byte[] { 7, 8, 9 }, DurationFormat.readResource(new StreamBuffer((byte) 0, bytes.toByteArray())));
    }
}
