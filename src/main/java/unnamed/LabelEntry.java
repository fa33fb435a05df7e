/*
 * Plain mutable holder pairing an integer code with a text label.
 */
package unnamed;

public final class LabelEntry {
	public int code;
	public String label;
}
