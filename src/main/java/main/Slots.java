/*
 * Reads slot and node data: a FrameSlot's group and a node's slot array. It also compares two
 * texts for equality.
 */
package main;

import unnamed.FrameSlot;
import unnamed.LayoutNode;

public final class Slots {
    public static int groupOf(Object slot) {
        return ((FrameSlot) slot).group;
    }

    public static boolean matches(String text, String other) {
        return text.equals(other);
    }

    public static Object[] slotsOf(LayoutNode node) {
        return node.slots;
    }
}
