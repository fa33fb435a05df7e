/*
 * Small static helpers: string conversion and search, a decode passed to StaticAccessors, a fixed
 * flag of -1, a node's label and position, and a sleep.
 */
package unnamed;

public final class FlagAccessors {
    public static String asString(StringBuilder builder) {
        return builder.toString();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static int getFlag() {
        return -1;
    }

    public static int indexOf(String text, String part) {
        return text.indexOf(part);
    }

    public static Object nameOf(LayoutNode node) {
        return node.labelText;
    }

    /**
     * An interrupt ends the sleep early and is swallowed, so the caller returns without knowing
     * the full time did not pass.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Both coordinates come from Accessors, not from fields on the node.
     */
    public static int xOf(LayoutNode node) {
        return Accessors.getX(node);
    }

    public static int yOf(LayoutNode node) {
        return Accessors.getY(node);
    }
}
