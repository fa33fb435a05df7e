/*
 * Removes an animation from a list held as a plain Vector; getCount2 returns -1.
 */
package main;

import java.util.Vector;
import unnamed.Animation;

public final class ItemLists {
    public static int getCount2() {
        return -1;
    }

    public static void remove(Object list, Animation animation) {
        ((Vector) list).removeElement(animation);
    }
}
