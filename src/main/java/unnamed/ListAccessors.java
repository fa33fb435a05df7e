package unnamed;

import java.util.Vector;

public final class ListAccessors {
    public static Object getItem(Vector p0, int p1) {
        return null;
    }

    public static boolean isMarked(Entry p0) {
        return false;
    }
}
