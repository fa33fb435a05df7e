package unnamed;

public final class NodeSupport {
    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static int idOf(LayoutNode p0) {
        return 0;
    }

    public static void refresh(LayoutNode p0) {
    }

    public static int sizeOf(NodeList p0) {
        return 0;
    }
}
