/*
 * Small accessors: decode forwards to the shared table decoder, stateOf reads a layout node's
 * state, and checkState and mode return a fixed -1.
 */
package main;

import unnamed.LayoutNode;

public final class Flags {
    public static int checkState() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static int mode() {
        return -1;
    }

    public static int stateOf(LayoutNode node) {
        return node.state;
    }
}
