/*
 * A Vector subclass whose String constructor ignores its argument and keeps Vector's default
 * capacity.
 */
package unnamed;

import java.util.Vector;

public final class NodeList extends Vector {
    public NodeList(String name) {
    }
}
