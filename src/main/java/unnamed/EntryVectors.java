package unnamed;

import java.util.Vector;

public final class EntryVectors {
    public static Object jumpByUnsigned(Vector p0, int p1) {
        return null;
    }
}
