/*
 * Reads fields of layout nodes, frames and block coders: the unit a node follows, a frame's ids
 * and a coder's current y. phase returns -1.
 */
package main;

import unnamed.BlockCoder;
import unnamed.Frame;
import unnamed.LayoutNode;

public final class NodeAccess {
    public static Object followedUnit(LayoutNode node) {
        return node.lockTarget;
    }

    public static int[] frameIds(Frame frame) {
        return frame.ids;
    }

    public static int phase() {
        return -1;
    }

    public static int yOf(BlockCoder coder) {
        return coder.currentY;
    }
}
