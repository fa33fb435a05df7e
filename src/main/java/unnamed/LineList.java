package unnamed;

import java.util.Vector;

/** The lines of a wrapped text, in order. */
public final class LineList extends Vector {
    /**
     * The name is ignored, and the list starts empty with Vector's default capacity.
     */
    public LineList(String name) {
    }
}
