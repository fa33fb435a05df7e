package unnamed;

public final class ItemHandler {
    public void handleItem(int p0, Object p1) {
    }
}
