/*
 * Plain data holder with a size, two strings and two flags.
 */
package unnamed;

public final class EntryInfo {
	public int size;
	public String label;
	public String name;
	public boolean visible;
	public boolean enabled;
}
