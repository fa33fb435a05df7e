/*
 * Boxes a short id into an Integer object, such as a table key.
 */
package main;

public final class Keys {
    public static Object toKey(short id) {
        return new Integer(id);
    }
}
