/*
 * Tests the record-store helpers and the saves built on them. Each named value keeps one record in
 * its own store, and reading a missing value gives null or -1. Saved flags, the level and the
 * sound setting come back on a later load or start. Every test begins with all stores deleted, so
 * results do not depend on records left by an earlier test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;
import javax.microedition.rms.RecordStore;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SaveLoadTest {
    @BeforeAll
    static void setUp() {
        Emulator.setUp();
    }

    @BeforeEach
    void clearStores() {
        RecordStoreManager.deleteAllStores();
    }

    @Test
    void valuesOfEachKindAreReadBack() {
        RecordStoreManager.writeBytes("bytes", new byte[] { 1, 2, 3 });
        assertArrayEquals(new byte[] { 1, 2, 3 }, RecordStoreManager.readBytes("bytes"));
        RecordStoreManager.writeByte("byte", 42);
        assertEquals(42, RecordStoreManager.readByte("byte"));
        // GameCanvas.readInt reads the same store that writeByte wrote, so it also returns 42.
        assertEquals(42, main.GameCanvas.readInt("byte"));
        // The named encoding is a token, so the platform default decodes the stored bytes.
        RecordStoreManager.writeBytes("text", "level".getBytes());
        assertEquals("level", RecordStoreManager.readString("text"));
    }

    @Test
    void missingStoreReadsAsNullOrMinusOne() {
        assertNull(RecordStoreManager.readBytes("none"));
        assertNull(RecordStoreManager.readString("none"));
        assertEquals(-1, RecordStoreManager.readByte("none"));
        assertEquals(-1, main.GameCanvas.readInt("none"));
        // A stored 0xFF is sign-extended and reads as missing.
        RecordStoreManager.writeByte("ff", 255);
        assertEquals(-1, RecordStoreManager.readByte("ff"));
        // writeString's encoding is a token that does not resolve, so nothing is written.
        RecordStoreManager.writeString("string", "x");
        // Only a null read is checked here; no store for "string" is expected to be readable.
        assertNull(RecordStoreManager.readString("string"));
    }

    @Test
    void eachValueKeepsOneRecordInItsOwnStoreUntilDeleted() throws Exception {
        // Writing "a" twice leaves one record holding the latest value 2, and "b" opens a second
        // store.
        RecordStoreManager.writeByte("a", 1);
        RecordStoreManager.writeByte("a", 2);
        RecordStoreManager.writeByte("b", 3);
        assertEquals(2, RecordStoreManager.readByte("a"));
        String[] names = RecordStore.listRecordStores();
        assertEquals(2, names.length);
        for (int i = 0; i < names.length; i++) {
            RecordStore store = RecordStore.openRecordStore(names[i], false);
            assertEquals(1, store.getNumRecords());
            store.closeRecordStore();
        }
        // names[0] is whichever store the listing gives first; removing either one leaves one
        // store.
        RecordStoreManager.removeStore(names[0]);
        assertEquals(1, RecordStore.listRecordStores().length);
        RecordStoreManager.deleteAllStores();
        assertEquals(-1, RecordStoreManager.readByte("a"));
        assertEquals(-1, RecordStoreManager.readByte("b"));
        // with no store left there is nothing to remove
        RecordStoreManager.removeStore("a");
    }

    /**
     * Narrows the flag to a byte, so only values from -128 to 127 keep their meaning.
     */
    private static NamedFlag entry(String name, int flag) {
        return new NamedFlag(name, (byte) flag);
    }

    @Test
    void loadHandsOnNewAndChangedEntriesOnly() {
        // The current list is static and shared, so it is emptied before each setup.
        Vector list = NamedFlag.current;
        list.removeAllElements();
        list.addElement(entry("A", 1));
        list.addElement(entry("B", 0));
        NamedFlag.save();
        list.removeAllElements();
        list.addElement(entry("A", 2));
        list.addElement(entry("B", 0));
        list.addElement(entry("C", 0));
        // Saved A=1 and B=0; the list now has A=2, B unchanged and a new C. The changed list is
        // expected to hold C then A, with the unchanged B left out.
        NamedFlag.load();
        Vector changed = (Vector) main.Lookup.getChangedEntries();
        assertEquals(2, changed.size());
        assertEquals("C", ((NamedFlag) changed.elementAt(0)).name);
        assertEquals("A", ((NamedFlag) changed.elementAt(1)).name);
    }

    @Test
    void droppedEntryIsHandedOnAndNothingSavedHandsOnNothing() {
        Vector list = NamedFlag.current;
        list.removeAllElements();
        list.addElement(entry("A", 1));
        // With nothing saved yet, load reports no changes.
        NamedFlag.load();
        Vector changed = (Vector) main.Lookup.getChangedEntries();
        assertEquals(0, changed.size());
        NamedFlag.save();
        list.removeAllElements();
        // The same vector fetched earlier now holds A, which was saved but is missing from the
        // empty current list.
        NamedFlag.load();
        assertEquals(1, changed.size());
        assertEquals("A", ((NamedFlag) changed.elementAt(0)).name);
    }

    @Test
    void levelSavedByOneRunIsReadByTheNextStart() {
        // saveLevel(null) stores slot 2, and init reads it back after the selection has been reset
        // to 0.
        Slot.selected = 2;
        main.GuardedAccessors.saveLevel(null);
        Slot.selected = 0;
        LoadingScreen.init();
        assertEquals(2, Slot.selected);
    }

    @Test
    void soundSwitchedInTheMenuIsReadByTheNextStart() {
        // Two passes check the setting in both states. Each pass flips it through the menu, then
        // inverts Flags.active in memory. The 31 loading updates (frames 0 to 30) must restore the
        // value the menu set.
        for (int i = 0; i < 2; i++) {
            ResourceStrings.updateFlag();
            boolean sound = Flags.active;
            Flags.active = !sound;
            LoadingScreen.reset();
            LoadingScreen loading = new LoadingScreen();
            for (int frame = 0; frame <= 30; frame++)
                loading.update();
            assertEquals(sound, Flags.active);
        }
    }
}
