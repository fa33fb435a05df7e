/*
 * Turns a StringBuffer's current contents into a String, returned as Object.
 */
package main;

public final class StringSet {
    public static Object getHeader(StringBuffer buffer) {
        return buffer.toString();
    }
}
