/*
 * Maps short ids to TableEntry objects in a shared table, and both lookup and register build keys
 * through Keys.toKey. An entry registered under its id is therefore found by looking up that id.
 */
package unnamed;

public final class TextLookup {
    public static Symbol symbol;
    // encoded text, decoded with key 2676
    private static final short[] symbols = {2589, 2560,
            2577, 2585, 2644, 2560, 2577, 2585, 2564, 2584, 2581, 2560, 2577};

    static {
        main.Accessors.validateIndex(79);
        if (Tables.getState() <= 0) {
            symbol = new Symbol(main.Accessors.decode(getSymbols(), 0, 13, 2676));
        }
    }

    public static TableEntry lookup(short id) {
        return (TableEntry) main.Accessors.get(main.Accessors.getTable(), main.Keys.toKey(id));
    }

    public static void register(TableEntry entry) {
        Tables.put(main.Accessors.getTable(), main.Keys.toKey(main.Lookup.getId(entry)), entry);
    }

    private static short[] getSymbols() {
        short[] result;
        // Gives the array under the same condition the static initializer tests before decoding
        // it.
        if (Tables.getState() <= 0) {
            result = symbols;
        } else {
            result = null;
        }
        return result;
    }

}
