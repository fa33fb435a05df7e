package main;

import unnamed.StaticAccessors;

public final class Trace {
    public static int getStaticCount() {
        // Always -1.
        return -1;
    }

    // Debug trace of a store access; the release build prints nothing.
    public static void writeValue(StringBuffer message, int size) {
    }

    public static String xorShortsToString(short[] table, int offset, int length, int key) {
        // Passes table, offset, length and key unchanged to StaticAccessors.decode.
        return StaticAccessors.decode(table, offset, length, key);
    }
}
