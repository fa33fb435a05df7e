/*
 * Holds a table of encoded strings and static routines that decode slices of it and store the text
 * through ValueAccessors.saveSetting with a 0 or 1 argument. Other routines fill Menu.items and
 * Menu.options with strings gathered from accessor classes. Which slice and decoder is used
 * depends on flags from Registry and GuardedAccessors. toggleMode and updateFlag also change
 * Settings.mode or Flags.active and then call Screen.refreshState. A single instance is created
 * lazily, and both it and the table are read through getters that return null unless a guard
 * holds.
 */
package unnamed;

import main.Accessors;
import main.Counter;
import main.GuardedAccessors;
import main.Lookup;
import main.Registry;
import main.Screen;

public final class ResourceStrings {
    /**
     * Lazily created by getInstance and read through currentInstance rather than directly.
     */
    private static ResourceStrings instance;

    // Encoded string data, read through the decoders by offset, length and key
    private static final short[] encoded =    { 2412, 2415, 2423, 2375, 2418, 2401, 2416, 2408, 2409, 2403, 585, 586, 594, 610, 599, 580, 597, 589, 588, 582, 1929, 1939, 1968, 1921, 1929, 1934, 1940, 1953, 1941, 1938, 1921, 2548, 2542, 2509, 2556, 2548, 2547, 2537, 2524, 2536, 2543, 2556, 2538, 2533, 2538, 2535, 2532, 2540, 2172, 2163, 2172, 2161, 2162, 2170 };

    static {
        // Runs once when the class loads, before any of the routines below can use the decoders.
        Accessors.setLimit(57);
        if (Registry.getCount2() <= 0) {
            
        }
    }

    /**
     * Returns the stored instance while Registry.getCount2() is at most zero, and null otherwise.
     */
    private static ResourceStrings currentInstance() {
        ResourceStrings result = null;
        if (Registry.getCount2() <= 0) {
            result = instance;
        }
        return result;
    }

    /**
     * Yields the encoded table only when StaticAccessors.computeKey() is at most zero, otherwise
     * null; every decode call in this class passes this result.
     */
    private static short[] getShortTable() {
        short[] table = null;
        if (StaticAccessors.computeKey() <= 0) {
            table = encoded;
        }
        return table;
    }

    public static ResourceStrings getInstance() {
        if (ResourceStrings.currentInstance() == null) {
            instance = new ResourceStrings();
        }

        // The result comes from currentInstance again, so it follows the same count rule as the
        // check above.
        return ResourceStrings.currentInstance();
    }

    public static void initialize() {
        if (GuardedAccessors.isEnabledFlag()) {
            // The enabled branch decodes entries 0 to 9 with key 0x900 and saves with 0; the other
            // branch decodes entries 10 to 19 with key 0x225 and saves with 1. Both then set the
            // limit 8885 on the target.
            ValueAccessors.saveSetting(Counter.getItem(getShortTable(), 0, 10, 0x900), 0);
            StaticAccessors.setLimit(StaticAccessors.getTarget(), 8885);
        } else {
            ValueAccessors.saveSetting(Accessors.decode(getShortTable(), 10, 10, 0x225), 1);
            StaticAccessors.setLimit(StaticAccessors.getTarget(), 8885);
        }
    }

    public static void updateFlag() {
        if (Registry.isReady()) {
            // Offset 0x14 and length 0xB cover entries 20 to 30; the other branch uses 0x1F,
            // covering entries 31 to 41.
            ValueAccessors.saveSetting(Registry.getPayload(getShortTable(), 0x14, 0xB, 0x7E0), 0);
            Flags.active = false;
        } else {
            ValueAccessors.saveSetting(GuardedAccessors.decode(getShortTable(), 0x1F, 0xB, 0x99D), 1);
            Flags.active = true;
        }
        Screen.refreshState();
    }

    public static void buildMenu() {
        // All three checks must pass for the lists that end with Lookup.getFooter(). The second
        // lookup is done again only after the first is known to be non-null.
        if (Accessors.isValid(ValueAccessors.getEntry())
                && Accessors.lookup(GuardedAccessors.getSelection()) != null
                && Screen.sizeOf(Accessors.lookup(GuardedAccessors.getSelection())) >= 2) {
            Menu.items = new String[] { Lookup.getHeader(), Accessors.getName(), Registry.getLabel(),
                    StaticAccessors.getText(), Accessors.getDescription(), Lookup.getCaption(),
                    GuardedAccessors.getLabel(), GuardedAccessors.getHint(), StaticAccessors.getHint(),
                    Lookup.getFooter() };
            // A selected item swaps in a list that inserts ValueAccessors.getLabel() after
            // Registry.getLabel(), giving eleven entries here and ten in the other branch.
            if (StaticAccessors.isSelected(GuardedAccessors.getSelection())) {
                Menu.items = new String[] { Lookup.getHeader(), Accessors.getName(), Registry.getLabel(),
                        ValueAccessors.getLabel(), StaticAccessors.getText(), Accessors.getDescription(),
                        Lookup.getCaption(), GuardedAccessors.getLabel(), GuardedAccessors.getHint(),
                        StaticAccessors.getHint(), Lookup.getFooter() };
            }
        } else {
            Menu.items = new String[] { Lookup.getHeader(), Accessors.getName(), Registry.getLabel(),
                    StaticAccessors.getText(), Accessors.getDescription(), Lookup.getCaption(),
                    GuardedAccessors.getLabel(), GuardedAccessors.getHint(), StaticAccessors.getHint() };
            if (StaticAccessors.isSelected(GuardedAccessors.getSelection())) {
                Menu.items = new String[] { Lookup.getHeader(), Accessors.getName(), Registry.getLabel(),
                        ValueAccessors.getLabel(), StaticAccessors.getText(), Accessors.getDescription(),
                        Lookup.getCaption(), GuardedAccessors.getLabel(), GuardedAccessors.getHint(),
                        StaticAccessors.getHint() };
                return;
            }
        }
    }

    public static void prepareStrings() {
        String s;
        String s2;
        String s3;
        String s4;
        // When Registry is not enabled, five options are built, and s3 or s4 may be null if their
        // conditions fail. Otherwise three options are built, with the third chosen by whether
        // Settings.mode is nonzero.
        if (!Registry.isEnabled()) {
            s = ValueAccessors.getTitle();
            s2 = ValueAccessors.getSubtitle();
            s3 = StaticAccessors.computeKey() <= 0 ? Labels.primaryLabel : null;
            s4 = Accessors.getMaxValue() < 0 ? Labels.secondaryLabel : null;
            String s5 = Registry.isReady() ? Screen.getDefaultName() : Lookup.getDefaultName();
            Menu.options = new String[] { s, s2, s3, s4, s5 };
        } else {
            s = GuardedAccessors.isEnabledFlag() ? ValueAccessors.getTitle() : ValueAccessors.getSubtitle();
            s2 = Registry.isReady() ? Screen.getDefaultName() : Lookup.getDefaultName();
            s3 = Settings.mode != 0 ? Screen.getTitle() : Registry.getDescription();
            Menu.options = new String[] { s, s2, s3 };
        }
    }

    public static void start() {
        Accessors.setLimit(StaticAccessors.getLabel());
        GuardedAccessors.setRange(Accessors.getCurrentInstance());
        Screen.sizeOf(ValueAccessors.getEntry());
        GuardedAccessors.writeEntry(ValueAccessors.getEntry());
    }

    public static void toggleMode() {
        // Only modes 0 and 1 switch; mode is set to the opposite value, entries 42..47 or
        // 48..53 are decoded, and any other mode just refreshes the screen.
        if (Settings.mode == 0) {
            Settings.mode = 1;
            // Mode is assigned before the call, so the saved value is the new mode: starting from
            // 0, the call saves 1.
            ValueAccessors.saveSetting(ValueAccessors.decode(getShortTable(), 0x2A, 0x6, 0x98B), Settings.mode);
        }
        else if (Settings.mode == 1) {
            Settings.mode = 0;
            ValueAccessors.saveSetting(Registry.getPayload(getShortTable(), 0x30, 0x6, 0x81D), Settings.mode);
        }
        Screen.refreshState();
    }
}
