/*
 * Its default value is always zero, and construction sets no state.
 */
package unnamed;

public final class Counter {
    public Counter() {
    }

    public static int getDefaultValue() {
        return 0;
    }
}
