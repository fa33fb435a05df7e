/*
 * Returns the vector's element at the index; an index outside the vector throws.
 */
package unnamed;

import java.util.Vector;

public final class EntryVectors {
    public static Object jumpByUnsigned(Vector entries, int index) {
        return entries.elementAt(index);
    }
}
