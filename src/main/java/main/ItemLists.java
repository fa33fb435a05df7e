package main;

import unnamed.Animation;

public final class ItemLists {
    public static int getCount2() {
        return 0;
    }

    public static void remove(Object p0, Animation p1) {
    }
}
