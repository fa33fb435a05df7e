package unnamed;

/**
 * Listener for events identified by an integer code.
 */
public interface Listener {

	/**
	 * Dispatches an event with the specified code and payload.
	 */
	public void dispatch(int code, Object payload);
}
