/*
 * A final class with no members at all, kept only as a type name.
 */
package unnamed;

public final class BufferAccessors {
}
