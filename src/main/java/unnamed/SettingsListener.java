package unnamed;

/**
 * Listener interface for settings events.
 */
public interface SettingsListener {

	/**
	 * Called when a settings event is dispatched.
	 * 
	 * @param event the event data
	 */
	public void handleEvent(StreamBuffer event);

	/**
	 * Enables or disables sound.
	 * 
	 * @param enabled true to enable, false to disable
	 */
	public void setSoundEnabled(boolean enabled);

	/**
	 * Enables or disables music.
	 * 
	 * @param enabled true to enable, false to disable
	 */
	public void setMusicEnabled(boolean enabled);

	/**
	 * Enables or disables vibration.
	 * 
	 * @param enabled true to enable, false to disable
	 */
	public void setVibrationEnabled(boolean enabled);
}
