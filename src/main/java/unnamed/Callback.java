/*
 * A single-method contract: a receiver is handed each StreamBuffer message and acts on it.
 */
package unnamed;

public interface Callback {
    void accept(StreamBuffer message);
}
