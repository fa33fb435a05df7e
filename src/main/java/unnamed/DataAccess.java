/*
 * Three static helpers: a state check that always returns -1, a string decode passed straight to
 * StaticAccessors, and the data a menu item holds.
 */
package unnamed;

public final class DataAccess {
    public static int checkState() {
        return -1;
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static Object getData(MenuItem item) {
        return item.data;
    }
}
