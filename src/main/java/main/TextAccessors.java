/*
 * Forwards decoding to StaticAccessors.decode and returns the text from index begin to its end.
 */
package main;

import unnamed.StaticAccessors;

public final class TextAccessors {
    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static String substring(String text, int begin) {
        return text.substring(begin);
    }
}
