/*
 * Session helpers. close hands a record to the transport of unnamed.Session's current session, and
 * send builds a record from a single type byte and passes it straight to close. The other members
 * return fixed values, the default font, a unit's busy flag or the shared element vector.
 */
package main;

import java.util.Vector;
import javax.microedition.lcdui.Font;
import unnamed.ProductionUnit;
import unnamed.GameWorld;
import unnamed.RecordWriter;

public final class Session {
    /** The elements the hint scanner can point at. */
    private static final Vector elements = new Vector();

    /** Sends the finished record through the session's connection. */
    public static void close(RecordWriter record) {
        unnamed.Session.getInstance();
        unnamed.Session.current.transport.send(record);
    }

    public static String current() {
        return "";
    }

    public static Object currentStyle() {
        return null;
    }

    public static Object currentTag() {
        return null;
    }

    public static Object decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static Object font() {
        return Font.getDefaultFont();
    }

    public static Object getEntries() {
        // Returns the live vector, not a copy, so anything callers add changes the shared list.
        return elements;
    }

    public static int guard() {
        return -1;
    }

    public static boolean isBusy(ProductionUnit unit) {
        return unit.busy;
    }

    public static boolean isEnabled() {
        return true;
    }

    /** The title a unit's popup starts with: none. */
    public static String popupStyle() {
        return "";
    }

    public static void report(Exception e) {
        e.printStackTrace();
    }

    /**
     * The world argument is not read; only the type byte shapes the record.
     */
    public static void send(GameWorld world, byte type) {
        close(new RecordWriter(type));
    }
}
