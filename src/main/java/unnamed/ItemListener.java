/*
 * The item-selection callback does nothing unless a subclass overrides it.
 */
package unnamed;

public class ItemListener {
    public void onItemSelected(int type, Object data) {
    }
}
