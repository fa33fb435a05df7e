/*
 * String helpers over JDK calls: character and substring access, appending, length, valueOf, and
 * decoding through StaticAccessors. report prints the exception's stack trace, and state always
 * returns -1.
 */
package main;

public final class Text {
    public static StringBuffer append(StringBuffer buffer, char c) {
        return buffer.append(c);
    }

    public static char charAt(String text, int index) {
        return text.charAt(index);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return unnamed.StaticAccessors.decode(table, offset, length, key);
    }

    public static String empty() {
        return "";
    }

    public static int length(String text) {
        return text.length();
    }

    public static void report(Exception e) {
        e.printStackTrace();
    }

    public static int state() {
        return -1;
    }

    /**
     * Throws StringIndexOutOfBoundsException when begin > end or either index is outside the text.
     */
    public static String substring(String text, int begin, int end) {
        return text.substring(begin, end);
    }

    public static String valueOf(Object value) {
        // A null value yields the text "null" rather than an exception.
        return String.valueOf(value);
    }
}
