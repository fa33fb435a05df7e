package unnamed;

import java.util.Vector;

public final class LineList extends Vector {
    public LineList(String p0) {
    }
}
