package unnamed;

/**
 * The shared handler of menu items that have no listener of their own: types 1 to 3 are the
 * three settings of Menu.options, in their order; type 4 asks for its owner's text.
 */
public final class ItemHandler {
    /**
     * Types outside 1 to 4 are ignored. For type 4, data must be a FrameAnimation or the cast
     * throws.
     */
    public void handleItem(int type, Object data) {
        if (type == 1) {
            ResourceStrings.initialize();
        } else if (type == 2) {
            ResourceStrings.updateFlag();
        } else if (type == 3) {
            ResourceStrings.toggleMode();
        } else if (type == 4) {
            ((FrameAnimation) data).editText(null);
        }
    }
}
