/*
 * Plain data holder for an id, three dimensions, a title and cell grid.
 */
package unnamed;

public final class SheetData {
	public int id;
	public int width;
	public int height;
	public int depth;
	public String title;
	public String[][] cells;
}
