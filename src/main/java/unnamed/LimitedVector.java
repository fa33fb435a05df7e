/*
 * A Vector subclass; only the int constructor hands Vector a starting capacity.
 */
package unnamed;

import java.util.Vector;

public final class LimitedVector extends Vector {
    public LimitedVector(Object name) {
    }

    public LimitedVector(String name) {
    }

    public LimitedVector(int capacity) {
        super(capacity);
    }
}
