/*
 * Thin accessors for world entities: detach removes the first matching pickup from the world,
 * which must be a Vector, and the others read an id or an x position.
 */
package main;

import java.util.Vector;
import unnamed.Pickup;
import unnamed.FrameData;

public final class Entities {
    public static void detach(Object world, Pickup sprite) {
        ((Vector) world).removeElement(sprite);
    }

    public static int idOf(Object descriptor) {
        return ((FrameData) descriptor).id;
    }

    public static int stateValue() {
        return -1;
    }

    public static int xOf(Pickup sprite) {
        return sprite.posX;
    }
}
