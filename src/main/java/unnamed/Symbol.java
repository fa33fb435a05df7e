/*
 * A final class whose String constructor ignores its name argument.
 */
package unnamed;

public final class Symbol {
    public Symbol(String name) {
    }
}
