/*
 * The top-left corner where StateTracker draws a soft button's rounded box.
 */
package unnamed;

public final class SoftButton {
    public int x;
    public int y;
}
