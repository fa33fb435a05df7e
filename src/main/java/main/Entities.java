package main;

import java.util.Vector;
import unnamed.AnimatedSprite4;
import unnamed.FrameData;

public final class Entities {
    public static void detach(Object world, AnimatedSprite4 sprite) {
        ((Vector) world).removeElement(sprite);
    }

    public static int idOf(Object descriptor) {
        return ((FrameData) descriptor).id;
    }

    public static int stateValue() {
        return -1;
    }

    public static int xOf(AnimatedSprite4 sprite) {
        return sprite.posX;
    }
}
