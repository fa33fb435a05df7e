/*
 * An ItemListener subclass that adds nothing to what it inherits.
 */
package unnamed;

public final class ScreenListener extends ItemListener {
}
