/*
 * Holds a table of short values from which the static initializer builds two shared objects, and
 * searches the shared entry vector from Registry.getEntries by each entry's code value.
 * findEntryByCode returns the first matching entry or null, while isValidByte only reports whether
 * a match exists. dispatch writes an entry's code into a new StreamBuffer, sends it over the
 * current session's transport, then removes the entry from that vector.
 */
package unnamed;

import java.util.Vector;
import main.Accessors;
import main.GuardedAccessors;
import main.Lookup;
import unnamed.StaticAccessors;
import unnamed.ValueAccessors;

public final class CodeTables {
	public static LimitedVector instance;
	private static final short[] codeValues = { 2142, 2155, 2116, 2121, 2118, 2145, 2117, 2121, 2127, 2125, 1015, 959,
			1014, 1019, 959, 1014, 1010, 1022, 1016, 1018, 1004 };
	public String label;
	public short[] codes;
	public int pending;
	public int busy;
	public int counts;
	public static LoggingTable watchedNames;

	static {
		ValueAccessors.initialize(39);
		if (Lookup.classSkipLevel() <= 0) {
			// The first ten table values build instance and the next eleven build watchedNames, so
			// both slices together cover all 21 values. When classSkipLevel is positive, both
			// fields stay null.
			instance = new LimitedVector(Registry.decodeXorShorts(selectShortTable(), 0, 10, 2088));
			watchedNames = new LoggingTable(StaticAccessors.decodeXorShorts(selectShortTable(), 10, 11, 927));
		}
	}

	/**
	 * Returns codeValues only while ValueAccessors.registrySkipLevel() is negative; otherwise null
	 * is what the static initializer hands to both decode calls.
	 */
	private static short[] selectShortTable() {
		short[] table;
		if (ValueAccessors.registrySkipLevel() < 0) {
			table = codeValues;
		} else {
			table = null;
		}
		return table;
	}

	public static CodeTables findEntryByCode(byte value) {
		int index = 0;
		CodeTables entry;
		while (true) {
			// The vector size is re-read on each pass, and an empty vector or no match ends the
			// loop with null.
			if (index < Registry.vectorSize(Registry.getEntries())) {
				entry = (CodeTables) EntryVectors.jumpByUnsigned((Vector) Registry.getEntries(), index);
				if (ValueAccessors.getCodeValue(entry) == value) {
					break;
				}
				index++;
			} else {
				entry = null;
				break;
			}
		}
		return entry;
	}

	public static void dispatch(CodeTables entry) {
		Session session = GuardedAccessors.currentSession();
		// The cast keeps only the low eight bits, so a code value of 200 is written as -56.
		byte code = (byte) ValueAccessors.getCodeValue(entry);
		StreamBuffer buffer = null;
		// The buffer is always released; the entry is removed unless an error escapes
		try {
			buffer = new StreamBuffer((byte) -62);
			Lookup.writeByte(Accessors.getBufferData(buffer), code);
			Transport transport;
			if (GuardedAccessors.guardLevel() >= 0) {
				transport = session.transport;
			} else {
				transport = null;
			}
			Accessors.send(transport, buffer);
		} catch (Exception ex) {
			StaticAccessors.reportException(ex);
		} finally {
			StaticAccessors.release(buffer);
		}
		Accessors.removeElement(Registry.getEntries(), entry);
	}

	public static boolean isValidByte(int value) {
		boolean found = false;
		int i = 0;
		while (i < Registry.vectorSize(Registry.getEntries())) {
			if (ValueAccessors.getCodeValue((CodeTables) EntryVectors.jumpByUnsigned((Vector) Registry.getEntries(), i)) == value) {
				found = true;
				break;
			}
			i = i + 1;
		}
		return found;
	}
}
