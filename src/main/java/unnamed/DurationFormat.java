/*
 * Holds a text item (a wrapped title and body with options, values, actions and a selection) and
 * offers static helpers that format dates, grouped numbers and durations, replace substrings and
 * read length-prefixed byte blocks. Every literal piece of output text comes from a decode call on
 * the table returned by loadTable. The second and third arguments of these calls are start and
 * count pairs whose runs cover all 32 entries of codeTable without overlap. The formatters build
 * their result through chained StringBuffer appends, and the byte readers log any exception and
 * return null. The static helpers share no state except that table.
 */
package unnamed;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import main.Accessors;
import main.BinaryValues;
import main.ConstantAccessors;
import main.FieldAccess;
import main.GuardedAccessors;
import main.TextAccessors;

public final class DurationFormat {
    /** Encoded string data. */
    private static final short[] codeTable = {
        866, 872, 881, 782, 786, 554, 3115, 2495, 2458, 1210, 1188, 1188, 1188, 402, 396, 396,
        1195, 1205, 342, 2402, 3310, 1146, 368, 2898, 3233, 629, 2811, 805, 2356, 2474, 1017, 993
    };

    /**
     * Set from the constructor's byte argument, widened to int; the no-argument constructor leaves
     * it 0.
     */
    public int kind;

    public short[] values;

    public short id;

    /** Title text wrapped to the screen width. */
    public String[] titleLines;

    /** Body text wrapped to the screen width. */
    public String[] textLines;

    public String[] options;

    public String[] actions;

    public short selection;

    /**
     * Leaves every array null and every number zero, so callers using this form must fill the
     * fields themselves.
     */
    public DurationFormat() {}

    public DurationFormat(short id, byte kind, String title, String text, String[] options, short[] values,
            short selection, String[] actions) {
        this.id = id;
        this.kind = kind;
        // The title and body are wrapped to the screen width less 20, each with the font from its
        // own accessor. Options, values and actions are stored as the references passed in.
        this.titleLines = BinaryValues.wrapText(BinaryValues.getFont(), title, GuardedAccessors.getWidth() - 20);
        this.textLines = BinaryValues.wrapText(FieldAccess.getFont(), text, GuardedAccessors.getWidth() - 20);
        this.options = options;
        this.values = values;
        this.selection = selection;
        this.actions = actions;
    }

    /**
     * Format a unix timestamp into a date+time string.
     * @param ts unix seconds
     */
    public static String formatDate(int ts) {
        // The cast to long comes before the multiply, because int arithmetic would overflow for
        // any timestamp above 2,147,483 seconds.
        long msec = (long) ts * 1000L;
        Calendar cal = FieldAccess.getCalendar();
        String zoneId = StaticAccessors.decode(loadTable(), 0, 5, 805);
        // The zone is looked up by the decoded id only when StaticAccessors.getMode() is at most
        // 0. It is set on the calendar only when BinaryValues.getMode() is at least 0.
        TimeZone tz = StaticAccessors.getMode() <= 0 ? TimeZone.getTimeZone(zoneId) : null;
        if (BinaryValues.getMode() >= 0) {
            cal.setTimeZone(tz);
        }
        StaticAccessors.setCalendarTime(cal, new Date(msec));

        int hour = ValueAccessors.getCalendarField(cal, Calendar.HOUR_OF_DAY);
        ValueAccessors.getCalendarField(cal, Calendar.MINUTE);
        int day = ValueAccessors.getCalendarField(cal, Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so the append below adds 1; January gives 0 here and 1 in
        // the output.
        int month = ValueAccessors.getCalendarField(cal, Calendar.MONTH);
        int year = ValueAccessors.getCalendarField(cal, Calendar.YEAR);
        // The output is day, piece, month, piece, year, piece, hour, piece, with each piece
        // decoded from a one-entry run starting at entries 5 to 8.
        StringBuffer buffer = new StringBuffer(StaticAccessors.intToString(day));
        buffer = ValueAccessors.append(buffer, ValueAccessors.decode(loadTable(), 5, 1, 517));
        buffer = Accessors.append(buffer, month + 1);
        buffer = ValueAccessors.append(buffer, TextAccessors.decode(loadTable(), 6, 1, 3076));
        buffer = Accessors.append(buffer, year);
        buffer = ValueAccessors.append(buffer, FieldAccess.decode(loadTable(), 7, 1, 2463));
        buffer = Accessors.append(buffer, hour);
        buffer = ValueAccessors.append(buffer, GuardedAccessors.decode(loadTable(), 8, 1, 2546));
        return BinaryValues.bufferToString(buffer);
    }

    /**
     * Format a number with its digits grouped by thousands.
     * @param number the number to format
     */
    public static String formatNumber(long number) {
        String out = FieldAccess.emptyString();
        // The pass count is the original quotient plus one, but each pass divides by 1000, so the
        // break ends the loop earlier. For 1000 the bound is 2: pass one sees group 0 and emits
        // the zero-group run, leaving 1; pass two emits 1 and breaks. A negative input takes the
        // first branch at once and is emitted whole.
        long thousands = number / 1000L;
        // The loop runs at most one pass per thousand plus one; each pass emits the lowest three
        // digits and divides by 1000, and the number < 1000 branch emits the leading group without
        // padding.
        for (int i = 0; i < Math.max(thousands, 0L) + 1; i++) {
            if (number < 1000) {
                out = BinaryValues.bufferToString(ValueAccessors.append(new StringBuffer(Accessors.longToString(number)), out));
                break;
            }
            long lowGroup = number % 1000L;
            // A group of exactly 000 emits only its run and no digits. The run lengths used step
            // down 4, 3, 2, 1 as the group has zero, one, two or three digits.
            if (lowGroup == 0) {
                out = StaticAccessors.concat(StaticAccessors.decode(loadTable(), 9, 4, 1172), BinaryValues.stringValue(out));
            } else if (lowGroup < 10) {
                // group padded to three digits with the matching prefix
                out = BinaryValues.bufferToString(ValueAccessors.append(FieldAccess.append(new StringBuffer(FieldAccess.decode(loadTable(), 13, 3, 444)), lowGroup), out));
            } else if (lowGroup < 100) {
                out = BinaryValues.bufferToString(ValueAccessors.append(FieldAccess.append(new StringBuffer(GuardedAccessors.decode(loadTable(), 16, 2, 1157)), lowGroup), out));
            } else {
                out = BinaryValues.bufferToString(ValueAccessors.append(FieldAccess.append(new StringBuffer(TextAccessors.decode(loadTable(), 18, 1, 376)), lowGroup), out));
            }
            // Each group is prepended to out, so the lowest group ends up last. For example,
            // 1005020 emits 20, then 5, then 1.
            number /= 1000L;
        }
        return out;
    }

    /**
     * Replaces every occurrence of find in source with repl.
     */
    public static String replaceAll(String source, String find, String repl) {
        StringBuffer sb = new StringBuffer();
        int idx;
        // Each pass copies the text before the match and then the replacement into sb. For
        // example, "a-b-c" with find "-" and repl "+" gives "a+b+c".
        while ((idx = StaticAccessors.indexOfText(source, find)) != -1) {
            ValueAccessors.append(sb, BinaryValues.bufferToString(ValueAccessors.append(new StringBuffer(BinaryValues.stringValue(FieldAccess.substring(source, 0, idx))), repl)));
            // The scan resumes after the match in source, not in sb, so a replacement that
            // contains find is never searched again.
            source = TextAccessors.substring(source, idx + FieldAccess.length(find));
        }
        ValueAccessors.append(sb, source);
        return BinaryValues.bufferToString(sb);
    }

    /**
     * Read a length-prefixed byte block from the resource's stream.
     */
    public static byte[] readResource(StreamBuffer in) {
        final byte[] buf;
        try {
            // The length and the bytes are each read through a stream obtained from
            // Accessors.openStream(in).
            buf = new byte[GuardedAccessors.readLength(Accessors.openStream(in))];
            ValueAccessors.readInto(Accessors.openStream(in), buf);
            return buf;
        } catch (Exception e) {
            // On any failure the caller gets null instead of an exception, so results must be
            // null-checked.
            FieldAccess.logError(e);
            return null;
        }
    }

    /**
     * Read a length-prefixed byte block from the stream.
     */
    public static byte[] readBytes(DataInputStream in) {
        final byte[] buf;
        try {
            // A negative length makes the array allocation throw NegativeArraySizeException, which
            // the catch turns into a logged null.
            buf = new byte[GuardedAccessors.readLength(in)];
            ValueAccessors.readInto(in, buf);
            return buf;
        } catch (Exception e) {
            FieldAccess.logError(e);
            return null;
        }
    }

    /**
     * Format seconds into days/hours, hours/minutes or minutes:seconds.
     */
    public static String formatTime(int totalSec) {
        int sec = totalSec;
        int mins = 0;
        // Units cascade only above their limit. For example, 3725 gives mins 62 and sec 5, then
        // hours 1 and mins 2. Days stay 0 because hours is not above 24.
        if (totalSec > 60) {
            mins = totalSec / 60;
            sec = totalSec % 60;
        }
        int hours = 0;
        if (mins > 60) {
            hours = mins / 60;
            mins = mins % 60;
        }
        int days = 0;
        if (hours > 24) {
            days = hours / 24;
            hours = hours % 24;
        }
        String result = FieldAccess.emptyString();
        // With days present only days and hours are shown. For example, 90061 seconds becomes days
        // 1 and hours 1, and the minute and second are dropped.
        if (days > 0) {
            String text = BinaryValues.bufferToString(Accessors.append(new StringBuffer(BinaryValues.stringValue(result)), days));
            text = BinaryValues.bufferToString(ValueAccessors.append(new StringBuffer(BinaryValues.stringValue(text)), GuardedAccessors.decode(loadTable(), 19, 1, 2310)));
            result = BinaryValues.bufferToString(ValueAccessors.append(Accessors.append(new StringBuffer(BinaryValues.stringValue(text)), hours), ConstantAccessors.decode(loadTable(), 20, 1, 3206)));
        } else if (hours > 0) {
            String text = BinaryValues.bufferToString(Accessors.append(new StringBuffer(BinaryValues.stringValue(result)), hours));
            text = BinaryValues.bufferToString(ValueAccessors.append(new StringBuffer(BinaryValues.stringValue(text)), FieldAccess.decode(loadTable(), 21, 1, 1042)));
            result = BinaryValues.bufferToString(ValueAccessors.append(Accessors.append(new StringBuffer(BinaryValues.stringValue(text)), mins), ConstantAccessors.decode(loadTable(), 22, 1, 343)));
        } else {
            // Minutes and seconds below 10 each get a one-entry run before them. For 65 seconds,
            // mins 1 and sec 5 both get it, with the run at entry 23 between the two numbers.
            String tmp;
            if (mins > 9) {
                tmp = BinaryValues.bufferToString(Accessors.append(new StringBuffer(BinaryValues.stringValue(result)), mins));
            } else {
                tmp = BinaryValues.bufferToString(Accessors.append(ValueAccessors.append(new StringBuffer(BinaryValues.stringValue(result)), FieldAccess.decode(loadTable(), 24, 1, 3217)), mins));
            }
            tmp = BinaryValues.bufferToString(ValueAccessors.append(new StringBuffer(BinaryValues.stringValue(tmp)), ConstantAccessors.decode(loadTable(), 23, 1, 2920)));
            if (sec > 9) {
                result = BinaryValues.bufferToString(Accessors.append(new StringBuffer(BinaryValues.stringValue(tmp)), sec));
            } else {
                result = BinaryValues.bufferToString(Accessors.append(ValueAccessors.append(new StringBuffer(BinaryValues.stringValue(tmp)), ValueAccessors.decode(loadTable(), 25, 1, 581)), sec));
            }
        }
        return result;
    }

    /**
     * Format seconds into a coarse string (days/hours, hours/minutes or minutes).
     */
    public static String formatShortTime(int totalSec) {
        // Seconds are never kept. Up to 60 seconds leaves mins at 0, which the last branch raises
        // to 1; 7200 gives hours 2 and mins 0.
        int mins = 0;
        if (totalSec > 60) {
            mins = totalSec / 60;
        }
        int hours = 0;
        if (mins > 60) {
            hours = mins / 60;
            mins %= 60;
        }
        int days = 0;
        if (hours > 24) {
            days = hours / 24;
            hours %= 24;
        }
        String result = FieldAccess.emptyString();
        if (days > 0) {
            String text = BinaryValues.bufferToString(Accessors.append(new StringBuffer(BinaryValues.stringValue(result)), days));
            text = BinaryValues.bufferToString(ValueAccessors.append(new StringBuffer(BinaryValues.stringValue(text)), GuardedAccessors.decode(loadTable(), 26, 1, 2719)));
            result = BinaryValues.bufferToString(ValueAccessors.append(Accessors.append(new StringBuffer(BinaryValues.stringValue(text)), hours), Accessors.decode(loadTable(), 27, 1, 845)));
        } else if (hours > 0) {
            String text = BinaryValues.bufferToString(Accessors.append(new StringBuffer(BinaryValues.stringValue(result)), hours));
            text = BinaryValues.bufferToString(ValueAccessors.append(new StringBuffer(BinaryValues.stringValue(text)), FieldAccess.decode(loadTable(), 28, 1, 2396)));
            result = BinaryValues.bufferToString(ValueAccessors.append(Accessors.append(new StringBuffer(BinaryValues.stringValue(text)), mins), Accessors.decode(loadTable(), 29, 1, 2445)));
        } else {
            // less than a minute is shown as one minute
            if (mins == 0) mins = 1;
            String text = BinaryValues.bufferToString(Accessors.append(new StringBuffer(BinaryValues.stringValue(result)), mins));
            result = BinaryValues.bufferToString(ValueAccessors.append(new StringBuffer(BinaryValues.stringValue(text)), ConstantAccessors.decode(loadTable(), 30, 2, 905)));
        }
        return result;
    }


    /*
    * Returns the encoded string data.
    */
    private static short[] loadTable() {
        // Every decode call receives this result, and the table is returned only while
        // ConstantAccessors.getMode() is negative.
        return ConstantAccessors.getMode() < 0 ? codeTable : null;
    }
}
