/*
 * Static forwarders: the shared table decode, a LayoutNode's frameIndex, a call to its reset
 * method, and a NodeList's size.
 */
package unnamed;

public final class NodeSupport {
    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static int idOf(LayoutNode node) {
        return node.frameIndex;
    }

    public static void refresh(LayoutNode node) {
        node.reset();
    }

    public static int sizeOf(NodeList list) {
        return list.size();
    }
}
