/*
 * Reports a status value that status always returns as -1.
 */
package main;

public final class StateAccess {
    public static int status() {
        return -1;
    }
}
