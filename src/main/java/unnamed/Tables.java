/*
 * Static helpers: the shared table decode forward, Vector element access, the two LocalizedText
 * fonts font1 and font2, and storing a TableEntry in a Hashtable.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public final class Tables {
    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static Object elementAt(Vector list, int index) {
        return list.elementAt(index);
    }

    public static LocalizedText firstFont() {
        return LocalizedText.font1;
    }

    public static int getState() {
        return -1;
    }

    /**
     * A null key or entry throws NullPointerException, and an existing key's entry is replaced.
     */
    public static void put(Object table, Object key, TableEntry entry) {
        ((Hashtable) table).put(key, entry);
    }

    public static LocalizedText secondFont() {
        return LocalizedText.font2;
    }
}
