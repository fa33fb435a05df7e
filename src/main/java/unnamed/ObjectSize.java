/*
 * Casts an object to StreamSource and reports its limit as the height.
 */
package unnamed;

public final class ObjectSize {
    public static int objectHeight(Object object) {
        return ((StreamSource) object).limit();
    }
}
