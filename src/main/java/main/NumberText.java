/*
 * Appends an int to a buffer as decimal text; state returns -1.
 */
package main;

public final class NumberText {
    public static StringBuffer append(StringBuffer buffer, int value) {
        return buffer.append(value);
    }

    public static int state() {
        return -1;
    }
}
