package unnamed;

/**
 * Game state storage class - this class holds state information for the game.
 */
public final class GameState {
	public static boolean busy;

	/**
	 * The current level.
	 */
	public int level;

	/**
	 * The current score.
	 */
	public long score;

	/**
	 * Whether the game is paused.
	 */
	public boolean paused = false;

	/**
	 * The current timeout value.
	 */
	public int timeout;

	/**
	 * The current mode.
	 */
	public short mode;

	/**
	 * The player's name.
	 */
	public ResourceRecord playerName;

	/**
	 * The number of retries.
	 */
	public int retries;

	/**
	 * The number of lives.
	 */
	public int lives;

	/**
	 * The current port.
	 */
	public int port;

	/**
	 * The current status.
	 */
	public short flags;

	/**
	 * The label for the UI.
	 */
	public String label;

	/**
	 * The last update time.
	 */
	public long lastUpdate;
}
