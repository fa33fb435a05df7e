/*
 * Reports the size of an object that must be a Vector.
 */
package unnamed;

import java.util.Vector;

public final class Vectors {
    public static int size(Object vector) {
        return ((Vector) vector).size();
    }
}
