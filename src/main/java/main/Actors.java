package main;

import unnamed.Action;
import unnamed.Sprite;

public final class Actors {
    public static int getX(Action p0) {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static int indexOf(Sprite p0) {
        return 0;
    }
}
