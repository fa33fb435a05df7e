/*
 * Creates one list at class load and hands out that same instance, so every caller that adds to it
 * shares its contents; also passes table decodes through to StaticAccessors and reads any Vector's
 * size.
 */
package unnamed;

import java.util.Vector;

public final class Registry {
    // The code entries waiting for their code to arrive
    private static final Vector entries = new Vector();

    public static Object decodeXorShorts(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static Object getEntries() {
        return entries;
    }

    public static int vectorSize(Object vector) {
        return ((Vector) vector).size();
    }
}
