package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * A named entry with a flag byte. The entries of the current list are saved to
 * and loaded from a stored record; after loading, entries that are new or whose
 * flag differs are collected and passed on.
 */
public final class NamedFlag {

    /**
     * The flag is read only through flagOf(), in both save() and load().
     */
    private byte flag;

    /**
     * Returns loadedEntries only while getState() is negative; otherwise every count and lookup
     * over the loaded list gets null.
     */
    private static LimitedVector loadedList() {
        return StaticAccessors.getState() < 0 ? loadedEntries : null;
    }

    private static byte flagOf(NamedFlag other) {
        // While getSentinel() is positive, every flag reads as 0, both in save() and in both
        // comparisons of load().
        return main.Registry.getSentinel() > 0 ? 0 : other.flag;
    }

    private static short[] encodedValues() {
        // The text table is returned only while getLimit() is not positive; otherwise every decode
        // call gets null.
        return main.Accessors.getLimit() <= 0 ? encodedValues : null;
    }

    /**
     * The record holds a short count, then a name and one flag byte per entry. load() reads them
     * back in this same order.
     */
    public static void save() {

        ByteArrayOutputStream fileBytes = new ByteArrayOutputStream();
        DataOutputStream file = new DataOutputStream(fileBytes);

        try {
            main.Lookup.writeShort(file, StaticAccessors.getCount(StaticAccessors.getCurrent()));
            // The count is fetched again on each pass, so the current list must not change while
            // it is saved.
            for (int i = 0; i < StaticAccessors.getCount(StaticAccessors.getCurrent()); i++) {
                main.Lookup.writeStringPair(file, main.Lookup.getName((NamedFlag) ValueAccessors.getItem((Vector) StaticAccessors.getCurrent(), i)));
                // flagOf gives 0 instead of the stored flag while getSentinel() is positive, so
                // that case saves 0 for every entry.
                main.Util.writeByte(file, flagOf((NamedFlag) ValueAccessors.getItem((Vector) StaticAccessors.getCurrent(), i)));
            }

            // The record is stored only if every write above succeeded; on an exception it is
            // logged and no record is written.
            StaticAccessors.writeByte(main.Accessors.getValue(encodedValues(), 32, 11, 2356), main.Accessors.toByteArray(fileBytes));

            main.FieldAccess.flush(file);

        } catch (Exception e) {
            main.FieldAccess.logError(e);
        }
    }

    public static void load() {

        // Every path through load() hands this list to replaceElements, and it is empty when there
        // is no record.
        LimitedVector updatedPatterns = new LimitedVector(main.FieldAccess.getMaxCount());
        // The record name uses the same offset, length and key as in save(), so load() reads what
        // save() wrote.
        byte[] fileBytes = StaticAccessors.readRecord(ValueAccessors.createInstance(encodedValues(), 32, 11, 2356));
        // With no stored record, an empty result is passed on and loadedEntries keeps its
        // previous contents.
        if (fileBytes == null) {
            StaticAccessors.replaceElements(main.Lookup.getChangedEntries(), updatedPatterns);
            return;
        }
        // A fresh list is used, so entries from an earlier load never mix with this one.
        loadedEntries = new LimitedVector(main.FieldAccess.getMaxCount());
        DataInputStream file = new DataInputStream(new ByteArrayInputStream(fileBytes));

        try {
            // The count written by save() sets the size of both arrays; one name and one flag byte
            // follow per entry.
            short createdPatternCount = StaticAccessors.readCount(file);
            String[] createdPatterns = new String[createdPatternCount];
            byte[] createdRepeatTypes = new byte[createdPatternCount];
            for (int i = 0; i < createdPatternCount; i++) {
                // The name and flag are read in the order save() wrote them.
                createdPatterns[i] = main.Lookup.readName(file);
                createdRepeatTypes[i] = StaticAccessors.readByte(file);

                // Each loaded entry keeps the flag read from the record.
                NamedFlag createdPattern = new NamedFlag(createdPatterns[i], createdRepeatTypes[i]);
                main.Registry.add(loadedList(), createdPattern);
            }
            main.Accessors.readTitleOrNull(file);
        } catch (IOException e) {
            // After a read error, the entries read so far stay in loadedEntries and the comparisons
            // below run on that partial list.
            main.FieldAccess.logError(e);
        }

        main.Accessors.append(ValueAccessors.append(main.Accessors.append(new StringBuffer(ValueAccessors.createInstance(encodedValues(), 11, 9, 641)),
                StaticAccessors.getCount(StaticAccessors.getCurrent())),
                StaticAccessors.decode(encodedValues(), 20, 12, 3143)),
                StaticAccessors.getCount(loadedList()));

        // entries of the current list whose name is missing from the loaded list
        for (int i = 0; i < StaticAccessors.getCount(StaticAccessors.getCurrent()); i++) {
            NamedFlag currentPattern = (NamedFlag) ValueAccessors.getItem((Vector) StaticAccessors.getCurrent(), i);
            String currentPatternName = main.Lookup.getName(currentPattern);
            boolean isKnownPattern = false;
            // While isFlagSet() is positive the search is skipped, so every entry of the current
            // list counts as unknown and is collected.
            if (main.FieldAccess.isFlagSet() <= 0) {
                // With n current and m loaded entries, this search makes up to n times m name
                // comparisons.
                for (int j = 0; j < StaticAccessors.getCount(loadedList()); j++) {
                    if (main.Util.isEqual(currentPatternName, main.Lookup.getName((NamedFlag) ValueAccessors.getItem(loadedList(), j)))) {
                        isKnownPattern = true;
                        break;
                    }
                }
            }
            if (!isKnownPattern) {
                main.Registry.add(updatedPatterns, currentPattern);
            }
        }

        // loaded entries whose flag differs from the entry of the same name in the current list
        for (int i = 0; i < StaticAccessors.getCount(loadedList()); i++) {
            NamedFlag createdPattern = (NamedFlag) ValueAccessors.getItem(loadedList(), i);
            String createdPatternName = main.Lookup.getName(createdPattern);
            // 0 is kept when the lookup is skipped; -1 marks a name searched for but not found.
            byte createdRepeatType = 0;
            if (main.Lookup.getLength() > 0) {
                createdRepeatType = -1;
                // The entry itself is in this list, so the first entry with the same name is
                // always found. With a duplicate name, the earlier entry's flag is used.
                for (int j = 0; j < StaticAccessors.getCount(loadedList()); j++) {
                    if (main.Util.isEqual(createdPatternName, main.Lookup.getName((NamedFlag) ValueAccessors.getItem(loadedList(), j)))) {
                        createdRepeatType = flagOf((NamedFlag) ValueAccessors.getItem(loadedList(), j));
                        break;
                    }
                }
            }
            // The same name is looked up again, this time in the current list.
            String currentPatternName = main.Lookup.getName(createdPattern);
            byte currentRepeatType = 0;
            // When no current entry has this name, currentRepeatType stays -1. The loaded entry is
            // then collected unless its own flag is also -1.
            if (StaticAccessors.getState() <= 0) {
                currentRepeatType = -1;
                for (int j = 0; j < StaticAccessors.getCount(StaticAccessors.getCurrent()); j++) {
                    if (main.Util.isEqual(currentPatternName, main.Lookup.getName((NamedFlag) ValueAccessors.getItem((Vector) StaticAccessors.getCurrent(), j)))) {
                        currentRepeatType = flagOf((NamedFlag) ValueAccessors.getItem((Vector) StaticAccessors.getCurrent(), j));
                        break;
                    }
                }
            }
            // An entry is collected when its flags differ. If both lookups are skipped, both
            // values are 0 and nothing is collected here.
            if (createdRepeatType != currentRepeatType) {
                main.Registry.add(updatedPatterns, createdPattern);
            }
        }

        // Gets the current-list entries missing from the load, then the loaded entries whose flag
        // changed. Both groups share one list.
        StaticAccessors.replaceElements(main.Lookup.getChangedEntries(), updatedPatterns);
    }

    public String name;

    public NamedFlag(String name, byte flag) {
        this.name = name;
        this.flag = flag;
    }

    /**
     * current is the list that save() writes out and that load() compares against.
     */
    public static LimitedVector current;

    private static LimitedVector loadedEntries;

    // encoded text, decoded by offset, length and key
    private static final short[] encodedValues = new short[]{2557, 2521, 2517, 2515, 2513, 2535, 2523, 2497, 2502, 2519, 2513, 759, 722, 673, 754, 744, 763, 740, 700, 673, 3175, 3121, 3093, 3082, 3092, 3175, 3124, 3118, 3133, 3106, 3194, 3175, 2429, 2393, 2389, 2387, 2385, 2407, 2395, 2369, 2374, 2391, 2385,};

    static {
        // initialize(99) runs before either list is created.
        main.Accessors.initialize(99);
        // Both lists are created only when getState() is not positive; otherwise they stay null
        // until load() assigns loadedEntries.
        if (StaticAccessors.getState() <= 0) {
            // getMaxCount() sets only the starting capacity, and both lists can grow past it.
            current = new LimitedVector(main.FieldAccess.getMaxCount());
            loadedEntries = new LimitedVector(main.FieldAccess.getMaxCount());
        }
    }
}
