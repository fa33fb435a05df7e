/*
 * Forwards table decoding, with its offset, length and key, to StaticAccessors.decode.
 */
package main;

import unnamed.StaticAccessors;

public final class StringCipher {
    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }
}
