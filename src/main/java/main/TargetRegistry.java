package main;

import unnamed.ColorTarget;

public final class TargetRegistry {
    public static ColorTarget getDefault() {
        return null;
    }

    public static int getNextEntry() {
        return 0;
    }
}
