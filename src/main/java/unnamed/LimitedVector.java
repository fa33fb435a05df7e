package unnamed;

import java.util.Vector;

public final class LimitedVector extends Vector {
    public LimitedVector(Object p0) {
    }

    public LimitedVector(String p0) {
    }

    public LimitedVector(int p0) {
    }
}
