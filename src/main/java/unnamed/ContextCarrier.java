/*
 * A final class that declares nothing, existing only as a type.
 */
package unnamed;

public final class ContextCarrier {
}
