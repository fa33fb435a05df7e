/*
 * Shares one ColorTarget made at class load and reports a next entry that is always 1.
 */
package main;

import unnamed.ColorTarget;

public final class TargetRegistry {
    private static final ColorTarget defaultTarget = new ColorTarget();

    public static ColorTarget getDefault() {
        return defaultTarget;
    }

    public static int getNextEntry() {
        return 1;
    }
}
