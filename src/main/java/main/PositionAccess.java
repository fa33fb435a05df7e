/*
 * Reads positions and sizes: a coder's current x and a unit's height.
 */
package main;

import unnamed.BlockCoder;
import unnamed.LayoutNode;

public final class PositionAccess {
    public static int level() {
        return -1;
    }

    public static int unitHeight(Object unit) {
        // The unit must be a LayoutNode, or the cast throws ClassCastException.
        return ((LayoutNode) unit).height;
    }

    public static int xOf(BlockCoder coder) {
        return coder.currentX;
    }
}
