/*
 * Keeps the current scene's selected node and cached fields in step with a listed set of layout
 * nodes, and draws a camera-relative line from the scene to a node. checkSelection and resetCache
 * both walk the StaticAccessors item list and write Scene.getCurrent().selectedNode, calling
 * Selection.refresh before each write.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import main.BinaryValues;
import main.GuardedAccessors;
import main.Lookup;
import main.Scene;
import main.Selection;

public final class LineCache {
	private static final short[] table = new short[] { 1020, 527, 716, 644, 665, 7195, 716, 651, 645, 7171, 716, 641, 7177, 655, 716, 664, 645, 518, 665, 716, 648, 643, 716, 647, 644, 536, 642, 651, 716, 664, 644, 7241, 661, 716, 1913, 1837, 1835, 1846, 1847, 1854, 1913, 1844, 1848, 1833 };
	public static boolean instance;
	public static LayoutNode inputValid;

	static {
		Selection.init(1);
		if (BinaryValues.getMode() >= 0)
			inputValid = null;
	}

	/**
	 * Returns null instead of the table whenever Lookup.hashSeed() is positive, so both decode
	 * calls in checkSelection then receive no table.
	 */
	private static short[] tableOrNull() {
		return Lookup.hashSeed() > 0 ? null : table;
	}

	public static void clearCache() {
		Scene.getCurrent().levelCache = null;
		Scene.getCurrent().selectedNode = null;
		Scene.getCurrent().npotWarnedcube_map = null;
		Scene.getCurrent().opMipmap = null;
	}
	/**
	 * Each endpoint subtracts the camera offset from world coordinates; a node at x 300 with
	 * cameraX 120 lands at screen x 180. The colour is set only at level zero or below, and the
	 * line is drawn only while the guarded state is negative.
	 */
	public static void drawEdge(Graphics surface, LayoutNode node) {
		Graphics graphics = surface;
		if (Scene.getLevel() <= 0)
			graphics.setColor(255, 255, 0);
		Graphics lineGraphics = surface;
		int x1 = Accessors.getX(Scene.getCurrent()) - Scene.cameraX();
		int y1 = Accessors.getY(Scene.getCurrent()) - Lookup.cameraY();
		int x2 = Accessors.getX(node) - Scene.cameraX();
		int y2 = Accessors.getY(node) - Lookup.cameraY();
		if (GuardedAccessors.getState() < 0)
			lineGraphics.drawLine(x1, y1, x2, y2);
	}
	// Every 15th tick, re-links the selection target and reports when no listed node matches it.
	public static void checkSelection() {
		if (Selection.getTarget() != null
				&& Scene.selectedOf(Scene.getCurrent()) != Selection.getTarget()
				&& Selection.getTick() % 15 == 0) {
			Selection.refresh();
			Scene.getCurrent().selectedNode = Selection.getTarget();
			LayoutNode target = Selection.getTarget();
			int i = 0;
			LayoutNode found;
			// found is null when the list runs out, even if earlier nodes were non-null, so it is
			// non-null only on a match.
			while (true) {
				if (i >= Lookup.size(StaticAccessors.getItems())) {
					found = null;
					break;
				}
				LayoutNode node = (LayoutNode) StaticAccessors.getItem(StaticAccessors.getItems(), i);
				if (node != null) {
					found = node;
					if (BinaryValues.matches(node, target))
						break;
				}
				i++;
			}
			if (found == null) {
				StaticAccessors.post(StaticAccessors.getLog(),
						Accessors.asString(Lookup.append(Lookup.append(new StringBuilder(Scene.decode(tableOrNull(), 0, 34, 748)),
								Accessors.nameOf(Selection.getTarget())),
								Accessors.decode(tableOrNull(), 34, 10, 1881))), 0);
				inputValid = null;
			}
		}
	}
	public static void resetCache() {
		if (Selection.getTarget() != null)
			inputValid = null;

		// Every qualifying node overwrites selectedNode, so the last one in list order stays
		// selected.
		for (int i = 0; i < Lookup.size(StaticAccessors.getItems()); i++) {
			LayoutNode node = (LayoutNode) StaticAccessors.getItem(StaticAccessors.getItems(), i);
			if (StaticAccessors.isValid(node)
					&& GuardedAccessors.isEligible(node)
					&& StaticAccessors.hasValue(Accessors.nameOf(node))) {
				Selection.refresh();
				Scene.getCurrent().selectedNode = node;
			}
		}
	}
}
