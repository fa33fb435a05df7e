package unnamed;

public final class ObjectMetrics {
    /**
     * Both objectX and objectY need a StreamSource, or the cast throws ClassCastException.
     */
    public static int objectX(Object object) {
        return ((StreamSource) object).size();
    }

    public static int objectY(Object object) {
        return ((StreamSource) object).position();
    }

    public static int state() {
        return -1;
    }

    public static int unitWidth(Object unit) {
        // A unit is as wide as it is tall.
        return ((LayoutNode) unit).height;
    }
}
