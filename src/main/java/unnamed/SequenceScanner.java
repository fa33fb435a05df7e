/*
 * Fills shared static scan state (lastIndex, count, found, startIndex, position, dirty) from one
 * of three inputs: the guarded source object, the first marked list entry, or an indexed session
 * element. All results live in static fields, so each call overwrites the last one's. prepare and
 * scan clear found when the current object's flag is set, whereas computeLength then does nothing.
 */
package unnamed;

import java.util.Vector;

public final class SequenceScanner {
	
	static {
		// Runs once at class initialisation, before any static method here executes.
		main.Accessors.setCapacity(100);

		if (main.Limits.getSentinel() <= 0) {
		}
	}

	public String source;
	public short mode;
	public String label;
	public boolean enabled;

	public static int lastIndex;
	public static boolean found;
	public static int count;
	public static int position;
	public static int startIndex;
	public static boolean dirty;
	public static int soundEnabled;
	public static boolean active;
	public static boolean valid;
	public static boolean flagged;
	public static boolean closed;
	public static boolean done;

	public static void prepare() {
		// Stays 1 unless the session is disabled, and is stored only when a source exists.
		int start = 1;
		if (main.GuardedAccessors.isFlagSet(main.Accessors.getCurrent())) {
			found = false;
		}
		if (main.GuardedAccessors.getSource() != null) {
			lastIndex = StaticAccessors.xOf(main.GuardedAccessors.getSource());
			count = StaticAccessors.yOf(main.GuardedAccessors.getSource());
			position = 0;
			dirty = true;
			if (!main.Session.isEnabled()) {
				start = 0;
			}
			startIndex = start;
		}
	}

	public static void scan() {
		// Reset to 1 on every call, even when no marked entry is found.
		startIndex = 1;
		if (main.GuardedAccessors.isFlagSet(main.Accessors.getCurrent())) {
			found = false;
		}
		// Check whether any entry in the list is marked
		boolean closedPresent = false;
		for (int i = 0; i < StaticAccessors.sizeOf(main.Accessors.getList()); i++) {
			if (ListAccessors.isMarked((Entry) ListAccessors.getItem((Vector) main.Accessors.getList(), i))) {
				closedPresent = true;
				break;
			}
		}
		// Take the first marked entry; while none is marked, unmarked entries get their closed flag updated
		for (int i = 0; i < StaticAccessors.sizeOf(main.Accessors.getList()); i++) {
			Entry entry = (Entry) ListAccessors.getItem((Vector) main.Accessors.getList(), i);
			if (!ListAccessors.isMarked(entry)) {
				if (!closedPresent) {
					// The first unmarked entry with a nonzero flag is closed and ends the scan,
					// leaving later entries unchanged.
					if (main.Lookup.isFlagSet(entry) != 0) {
						entry.closed = true;
						return;
					}
					entry.closed = false;
				}
				continue;
			}
			lastIndex = main.GuardedAccessors.getObjectValue(entry);
			// Offset by 5, e.g. an entry count of 10 gives 15.
			count = main.Accessors.getCount(entry) + 5;
			dirty = true;
			// A zero flag reopens the marked entry; otherwise its closed value is kept.
			if (main.Lookup.isFlagSet(entry) == 0) {
				entry.closed = false;
				return;
			}
			break;
		}
	}

	public static void computeLength(int value) {
		// Bounds check: with 4 entries, value 3 passes and 4 is skipped.
		if (!main.GuardedAccessors.isFlagSet(main.Accessors.getCurrent())
				&& StaticAccessors.sizeOf(main.Session.getEntries()) - 1 >= value) {
			Element element = (Element) ListAccessors.getItem((Vector) main.Session.getEntries(), value);
			// Horizontal centre of the element
			lastIndex = main.Accessors.getLeft(element) + main.Accessors.getWidth(element) / 2;
			count = StaticAccessors.getOffset(element) + 30;
			// found is true only for an active element that is not ready.
			if (!StaticAccessors.isReady(element) && main.Accessors.isActive(element)) {
				found = true;
			} else {
				found = false;
			}
			startIndex = 0;
			dirty = true;
			position = 0;
			// A disabled session forces found false whatever the element's state.
			if (!main.Session.isEnabled()) {
				found = false;
				return;
			}
		}
	}
}
