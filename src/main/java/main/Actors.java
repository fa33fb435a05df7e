/*
 * Reads an action's x and a sprite's kind, which indexOf returns; guard is fixed at -1.
 */
package main;

import unnamed.Action;
import unnamed.Sprite;

public final class Actors {
    public static int getX(Action action) {
        return action.x;
    }

    public static int guard() {
        return -1;
    }

    public static int indexOf(Sprite sprite) {
        return sprite.kind;
    }
}
