/*
 * Draws a loading screen and runs one-time game setup from stored values. paint clears the screen
 * to black, shows a logo while the frame counter is below 30, and shows a percentage from the
 * shared static progress and progressTotal fields whenever progress is not -1. update advances
 * frameCount once per call, and at count 30 it reads stored flags, resets Lookup and starts the
 * level. init picks the selected slot from a stored value, or from a sum over Accessors values if
 * none is stored, then applies that slot's entries.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;

public final class LoadingScreen extends BaseScreen {
	/**
	 * Set by each constructor call, so it refers to the most recently built screen.
	 */
	public static LoadingScreen instance;

	/**
	 * Divisor for the percentage shown in paint; the static block sets it to -1 when the state
	 * code is negative.
	 */
	private static int progressTotal;

	/**
	 * Makes the setup at counter 30 run at most once per instance.
	 */
	private boolean setupDone;

	public static Image logo;

	/**
	 * The value -1 turns off the percentage text in paint.
	 */
	private static int progress;
	/**
	 * Incremented by update and reset to 0 by reset(); paint and update compare it with 30.
	 */
	private static int frameCount;

	public LoadingScreen() {
		setupDone = false;
		instance = this;
	}

	/**
	 * Draws only when Lookup's state code is zero or more; otherwise it does nothing.
	 */
	private static void drawImageAt(ScaledGraphics g, Image image, int x,
			int y, int anchor) {
		if (main.Lookup.getStateCode() >= 0) {
			g.drawImageScaled(image, x, y, anchor);
			return;
		}
	}

	/**
	 * Read in slices of (offset, length): 0-13, 13-21, 21-29, 29-37, 37-45, 45-56, 56-59, 59-60,
	 * 60-71 and 71-82. Each call below passes one slice with its own key.
	 */
	private static final short encodedStrings[] = { 1890, 1834, 1836, 1824, 1832, 1825,
			1826, 1834, 1826, 1891, 1853, 1827, 1834, 2891, 2894, 2891, 2909,
			2900, 2909, 2907, 2892, 633, 636, 633, 623, 614, 623, 617, 638,
			2984, 2989, 2984, 3006, 2999, 3006, 3000, 2991, 927, 922, 927, 905,
			896, 905, 911, 920, 2074, 2051, 2048, 2070, 2079, 2070, 2064, 2055,
			2131, 2126, 2131, 363, 359, 363, 2194, 1224, 1234, 1265, 1229, 1216,
			1240, 1266, 1230, 1236, 1231, 1221, 2074, 2048, 2083, 2079, 2066,
			2058, 2080, 2076, 2054, 2077, 2071 };

	static {
		main.Accessors.init(88);
		if (main.Accessors.getStateCode() < 0) {
			progress = -1;
			progressTotal = -1;
			// The first 13 entries give the path that the logo image is loaded from.
			String path = unnamed.StaticAccessors.decode(getShortTable(), 0, 13, 1869);
			Image image;
			if (main.GuardedAccessors.getStateCode() < 0)
				image = ImageLoader.load(path);
			else
				image = null;
			logo = image;
		}
	}

	/**
	 * Returns null unless the state code is negative, so each decode call depends on that state.
	 */
	private static short[] getShortTable() {
		short[] table;
		if (unnamed.StaticAccessors.getStateCode() < 0)
			table = encodedStrings;
		else
			table = null;
		return table;
	}

	private static int getProgress() {
		int value;
		if (unnamed.StaticAccessors.getStateCode() <= 0)
			value = progress;
		else
			value = 0;
		return value;
	}

	public static void reset() {
		frameCount = 0;
	}

	private static int getCounterValue() {
		int value;
		if (main.FieldAccess.getStateCode() <= 0)
			value = frameCount;
		else
			value = 0;
		return value;
	}

	/**
	 * When readInt gives -1, nothing is stored. In that case the slot is the sum of the first
	 * getCount() values plus max(0, the next value), unless a default is set. For example, with
	 * values {2,3,5} and a count of 2, the sum is 5 and the slot is 5+5=10.
	 */
	public static void init() {
		if (main.GameCanvas.readInt(main.GuardedAccessors.decode(getShortTable(), 13, 8, 2872)) == -1) {
			int sum;
			if (main.FieldAccess.getCount() > 0) {
				sum = 0;
				for (int k = 0; k < main.FieldAccess.getCount(); k++)
					sum += main.Accessors.getValues()[k];
			} else {
				sum = 0;
			}
			if (StaticAccessors.getDefault() == -1)
				Slot.selected = main.GuardedAccessors.max(0,
						main.Accessors.getValues()[main.FieldAccess.getCount()])
						+ sum;
			else
				Slot.selected = StaticAccessors.getDefault();
			ValueAccessors.setValue(StaticAccessors.decode(getShortTable(), 21, 8, 522),
					StaticAccessors.getSelectedIndex());
			GameMidlet.currentPrimary = ValueAccessors.getEntries()[StaticAccessors
					.getSelectedIndex()];
			GameMidlet.currentSecondary = StaticAccessors.getNameArray()[StaticAccessors
					.getSelectedIndex()];
			ValueAccessors.applyEntry(main.Lookup.getSettings()[StaticAccessors
					.getSelectedIndex()]);
			Lookup.current = main.Lookup.getFlags()[StaticAccessors
					.getSelectedIndex()];
			// Both paths end with finish(), so any change to init must keep that call on each
			// return.
			main.Accessors.finish();
			return;
		}
		int level;
		// A stored level above the last flag index falls back to the default, and that default is
		// written back.
		Slot.selected = level = main.GameCanvas.readInt(unnamed.StaticAccessors.decode(getShortTable(), 29, 8, 3035));
		if (level > main.Lookup.getFlags().length - 1) {
			Slot.selected = StaticAccessors.getDefault();
			ValueAccessors.setValue(main.FieldAccess.decode(getShortTable(), 37, 8, 1004),
					StaticAccessors.getSelectedIndex());
		}
		GameMidlet.currentPrimary = ValueAccessors.getEntries()[StaticAccessors
				.getSelectedIndex()];
		GameMidlet.currentSecondary = StaticAccessors.getNameArray()[StaticAccessors
				.getSelectedIndex()];
		ValueAccessors.applyEntry(main.Lookup.getSettings()[StaticAccessors
				.getSelectedIndex()]);
		Lookup.current = main.Lookup.getFlags()[StaticAccessors
				.getSelectedIndex()];
		// The message joins a decoded prefix, the selected index, a three-entry separator and
		// GameCanvas.getValue().
		main.GameCanvas.showMessage(main.GuardedAccessors.getTarget(),
				main.Lookup.toText(ValueAccessors.append(ValueAccessors.append(
						main.Accessors.append(new StringBuffer(StaticAccessors.decode(getShortTable(), 45, 11,
								2163)), StaticAccessors.getSelectedIndex()),
						main.GuardedAccessors.decode(getShortTable(), 56, 3, 331)),
						main.GameCanvas.getValue())));
		main.Accessors.finish();
	}

	@Override
	public final void paint(ScaledGraphics g) {
		ValueAccessors.setColor(g, 0);
		main.GuardedAccessors.fillRect(g, 0, 0, main.Lookup.getWidth(), StaticAccessors.getHeight());
		// The logo shows only during the first 30 frames, on white when the mode is 3 or 5.
		if (main.Lookup.getLogo() != null
				&& getCounterValue() < 30) {
			if (main.FieldAccess.getMode() == 3
					|| main.FieldAccess.getMode() == 5) {
				ValueAccessors.setColor(g, 16777215);
				main.GuardedAccessors.fillRect(g, 0, 0, main.Lookup.getWidth(),
						StaticAccessors.getHeight());
			}
			drawImageAt(g, main.Lookup.getLogo(), main.Lookup.getWidth() / 2, StaticAccessors.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		}
		if (getProgress() != -1) {
			drawImageAt(g, main.Accessors.getLogo(), main.Lookup.getWidth() / 2, (StaticAccessors.getHeight() / 2) - 24, main.GuardedAccessors.getAnchor());
			main.GameCanvas.drawCentered(main.FieldAccess.getLogo(), (StaticAccessors.getHeight() / 2) + 24, g);
			GameFont font = main.FieldAccess.getFont();
			StringBuffer stringbuffer = new StringBuffer(main.Lookup.getString(main.GameCanvas.getLabelId()));
			// Integer percent. For example, progress 3 with a total of 12 gives 300/12 = 25.
			int scaled = getProgress() * 100;
			int total;
			if (StaticAccessors.getStateCode() <= 0)
				total = progressTotal;
			else
				total = 0;
			main.Accessors.drawText(font, g, main.Lookup.toText(
					ValueAccessors.append(main.Accessors.append(stringbuffer, scaled / total),
							main.FieldAccess.decode(getShortTable(), 59, 1, 2231))),
					main.Lookup.getWidth() / 2,
					StaticAccessors.getHeight() / 2, 2);
		} else if (getCounterValue() >= 30) {
			ValueAccessors.setColor(g, 0);
			main.GuardedAccessors.fillRect(g, 0, 0, main.Lookup.getWidth(), StaticAccessors.getHeight());
			main.GameCanvas.drawCentered(main.FieldAccess.getLogo(), main.FieldAccess.getTextY(), g);
			return;
		}
	}

	@Override
	public final void update() {
		boolean enabled = true;
		// This block runs only on the frame where the counter is exactly 30, and setupDone keeps it
		// from running twice if the counter holds there.
		if (getCounterValue() == 30) {
			boolean alreadyCounted;
			if (main.Accessors.getStateCode() < 0)
				alreadyCounted = setupDone;
			else
				alreadyCounted = false;
			if (!alreadyCounted) {
				setupDone = true;
				// A stored value of -1 means no setting has been saved, so Flags.active
				// keeps its current value; any saved value other than 1 turns it off.
				if (main.GameCanvas.readInt(unnamed.StaticAccessors.decode(getShortTable(), 60, 11, 1185)) != -1) {
					if (main.GameCanvas.readInt(unnamed.StaticAccessors.decode(getShortTable(), 71, 11, 2163)) != 1)
						enabled = false;
					unnamed.Flags.active = enabled;
				}
				boolean resetFirst;
				if (StaticAccessors.getStateCode() < 0)
					resetFirst = unnamed.Flags.active;
				else
					resetFirst = false;
				// When Flags.active is true, reset runs here and again on the next line.
				if (resetFirst)
					main.Lookup.reset();
				main.Lookup.reset();
				main.Lookup.startLevel();
				if (unnamed.StaticAccessors.getStateCode() <= 0)
					Slot.start();
			}
		}
		// The increment comes after the check, so the setup block sees 30 only on the call after
		// the counter reaches it.
		frameCount = getCounterValue() + 1;
		if ((StaticAccessors.getStateCode()) < 0)
			Slot.refresh();
	}
}
