/*
 * Static getters for a Vector element by index and an Entry's marked flag.
 */
package unnamed;

import java.util.Vector;

public final class ListAccessors {
    public static Object getItem(Vector list, int index) {
        return list.elementAt(index);
    }

    public static boolean isMarked(Entry entry) {
        return entry.marked;
    }
}
