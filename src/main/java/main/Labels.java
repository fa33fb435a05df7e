/*
 * Thin forwarders that append an int to a buffer, pass decoding to StaticAccessors.decode
 * unchanged, and read a layout node's label text.
 */
package main;

import unnamed.LayoutNode;

public final class Labels {
    public static StringBuffer appendInt(StringBuffer buffer, int value) {
        return buffer.append(value);
    }

    public static Object decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static Object titleOf(LayoutNode node) {
        return node.labelText;
    }
}
