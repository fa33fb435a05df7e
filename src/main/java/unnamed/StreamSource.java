/*
 * Contract for a source that reports capacity, limit, position and size and offers hasNext and
 * dispose.
 */
package unnamed;

public interface StreamSource {
    int capacity();

    void dispose();

    boolean hasNext();

    int limit();

    int position();

    int size();
}
