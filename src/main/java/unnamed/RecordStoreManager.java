/*
 * Keeps small values in MIDP record stores, one value per store held as record 1, and deletes
 * stores by name or all at once. The write methods turn a byte, a string or a byte array into
 * bytes and store them. The read methods turn the stored bytes back into a string or a byte. Store
 * names and the text encoding are decoded from the shared table, which encodedStrings hands out
 * only while Accessors.getStateCode() is not positive. The write and delete methods log exceptions
 * through FieldAccess.logError rather than throwing them, and readBytes returns null on any
 * failure.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;
import main.Accessors;
import main.BinaryValues;
import main.BufferAccessors;
import main.FieldAccess;
import main.Trace;

public final class RecordStoreManager {

	// Encoded text table; pieces are decoded by offset, length and key
	private static final short[] ENCODED_STRINGS = {881, 894,
			882, 890, 831, 802, 831, 1797, 1796, 1814, 1917, 1896, 1957, 1975, 1952, 1971, 2038, 1956, 1979, 1957, 2038,
			326, 266, 259, 264, 274, 347, 326, 1503, 1475, 1313, 1341, 1673, 1674, 1668, 1665, 1733, 1687, 1672, 1686,
			1733, 2839, 2907, 2898, 2905, 2883, 2826, 2839, 472, 473, 459, 416, 437};

	/**
	 * Filled only by the int constructor; the no-argument constructor leaves it null.
	 */
	public StoreEntry[] entries;

	public RecordStoreManager() {
		
	}

	// The number of entry slots depends on the kind
	public RecordStoreManager(int kind) {
		// Kind 0 gives 3 slots, 1 gives 17, 2 gives 14 and 3 gives 2; any other kind leaves
		// entries null.
		if (kind == 0) {
			entries = new StoreEntry[3];
		}
		if (kind == 1) {
			entries = new StoreEntry[17];
		}
		if (kind == 2) {
			entries = new StoreEntry[14];
		}
		if (kind == 3) {
			entries = new StoreEntry[2];
		}
	}

	private static void deleteRecordStore(String name) throws RecordStoreException {
		// The store is removed only when the flag count is zero or more; otherwise the call does
		// nothing.
		if (BinaryValues.getFlagCount() >= 0) {
			RecordStore.deleteRecordStore(name);
		}
	}
    
	private static short[] encodedStrings(){
		// Callers decode pieces of this table, so every decode depends on this state check.
		if(Accessors.getStateCode() <= 0){
			return ENCODED_STRINGS;
		}
		return null;
	}

	public static void deleteAllStores() {
		String[] recordStores;
        try {
            // A failure while listing is logged and nothing is deleted.
            recordStores = listStoreNames();
        }
        catch (Exception e) {
        	FieldAccess.logError(e);
            return;
        }
        if (recordStores != null) {
            for (int i = 0; i < recordStores.length; ++i) {
                try {
                    if (recordStores[i] != null) {
                        // The StringBuffer built here is discarded and does not change which store
                        // is deleted.
                        ValueAccessors.appendText(new StringBuffer(ValueAccessors.xorShortsToString(encodedStrings(), 0, 7, 799)), recordStores[i]);
                        deleteRecordStore(recordStores[i]);
                    }
                }
                catch (Exception e2) {
                	FieldAccess.logError(e2);
                    // The first failed deletion stops the loop, so the stores after it stay in
                    // place.
                    break;
                }
            }
        }
	}
	
	private static String[] listStoreNames(){
		String[] storeNames = null;
		// RecordStore.listRecordStores returns null when the suite owns no stores, so callers must
		// handle null either way.
		if (StaticAccessors.getMode() < 0) {
			storeNames = RecordStore.listRecordStores();
		}
		return storeNames;
	}

	public static void removeStore(String recordStoreName){
        // The store list is fetched again for each check, so each pass sees the stores that exist
        // at that moment.
        for (int i = 0; listStoreNames() != null && i < listStoreNames().length; ++i) {
            if (BinaryValues.matches(listStoreNames(), recordStoreName)) {
                try {
                    deleteRecordStore(recordStoreName);
                }
                catch (RecordStoreNotFoundException e) {
                	FieldAccess.logError(e);
                }
                catch (RecordStoreException e2) {
                	FieldAccess.logError(e2);
                }
            }
        }
	}

	public static void writeByte(String recordStoreName,int value){
		try {
			// The cast keeps only the low 8 bits, so 300 is stored as 44 and 255 as -1.
			StaticAccessors.writeBytes(recordStoreName, new byte[] { (byte) value });
		} catch (Exception e) {
			FieldAccess.logError(e);
		}
	}

	public static void writeString(String recordStoreName,String value){
	        try {
	            String encoding = BufferAccessors.xorShortsToString(encodedStrings(), 7, 5, 1872);
	            // When the flag count is not positive, null is passed on instead of encoded bytes.
	            byte[] bytes = BinaryValues.getFlagCount() > 0 ? value.getBytes(encoding) : null;
	            StaticAccessors.writeBytes(recordStoreName, bytes);
	        }
	        catch (Exception e) {
	        	FieldAccess.logError(e);
	        }
	}

	public static void writeBytes(String recordStoreName, byte[] value){

        try {
        	String prefix = ValueAccessors.xorShortsToString(encodedStrings(), 12, 9,2006);
            StringBuffer mName = ValueAccessors.appendText(new StringBuffer(prefix), recordStoreName);
            String token = ValueAccessors.xorShortsToString(encodedStrings(), 21, 7,358);
            // A null value throws here, and the catch below logs the dropped write.
            int valueLength = value.length;
            Trace.writeValue(ValueAccessors.appendText(mName, token), valueLength);
            // The record store name is built from a decoded piece and the caller's name bytes, and
            // readBytes builds it the same way. Passing true creates the store if it does not
            // exist.
            RecordStore recordStore = openStore(StaticAccessors.buildStoreName(Trace.xorShortsToString(encodedStrings(), 28, 2, 1449), BinaryValues.toBytes(recordStoreName)), true);
            try {
                int recordCount = 0;
                if (Accessors.getStateCode() < 0) {
                    recordCount = recordStore.getNumRecords();
                }
                // A store that already has records gets record 1 overwritten; an empty store gets
                // its first record added, which RMS numbers 1, so reads always look at record 1.
                // If the state check fails, recordCount stays 0 and the add path is taken.
                if (recordCount > 0) {
                    if (Trace.getStaticCount() < 0) {
                        recordStore.setRecord(1, value, 0, value.length);
                    }
                } else {
                    int recordId = 0;
                    if (Trace.getStaticCount() < 0) {
                        recordId = recordStore.addRecord(value, 0, value.length);
                    }
                }
            } finally {
                // The store is closed even when the read or write fails, before the outer catch
                // logs the error.
                closeStore(recordStore);
            }
        }
        catch (Exception e2) {
        	FieldAccess.logError(e2);
        }
	}

	public static byte[] readBytes(String recordStoreName) {
        byte[] ret = null;
        try {
            // Passing false means a missing store throws RecordStoreNotFoundException, which the
            // catch below turns into null.
            RecordStore recordStore = openStore(StaticAccessors.buildStoreName(Trace.xorShortsToString(encodedStrings(), 28, 2, 1449), BinaryValues.toBytes(recordStoreName)), false);
            try {
                if (Trace.getStaticCount() < 0) {
                    ret = recordStore.getRecord(1);
                }
            } finally {
                closeStore(recordStore);
            }
            // If no record was read, ret is null and ret.length throws, so the catch returns
            // null rather than an empty array.
            Trace.writeValue(ValueAccessors.appendText(ValueAccessors.appendText(new StringBuffer(StaticAccessors.xorShortsToString(encodedStrings(), 32, 9, 1765)), recordStoreName), ValueAccessors.xorShortsToString(encodedStrings(), 41, 7, 2871)), ret.length);
            return ret;
        }
        catch (Exception e) {
            return null;
        }
    }

    public static String readString(String recordStoreName)  {

    	String text;
        byte[] bytes = StaticAccessors.readBytes(recordStoreName);
        if (bytes == null) {
        	text = null;
        } else {
            try {
            	// If the decoded encoding name is not supported, the platform default charset is
            	// used instead.
            	text = new String(bytes, Trace.xorShortsToString(encodedStrings(), 48, 5, 397));
            } catch (Exception e) {
            	text = new String(bytes);
            }
        }
        return text;
    }

    public static int readByte(String recordStoreName) {
        int value;
 
        byte[] bytes = StaticAccessors.readBytes(recordStoreName);
        if (bytes == null) {
            // A missing value reads as -1, the same value a stored byte 0xFF gives.
            value = -1;
        } else {
            // The byte is sign-extended, so a stored 200 reads back as -56.
            value = bytes[0];
        }
        return value;
    }
    
    /**
     * create is passed as the createIfNecessary flag of openRecordStore; without the mode
     * check this returns null.
     */
    private static RecordStore openStore(String name, boolean create) throws RecordStoreException {
    	RecordStore recordStore = null;
    	if (StaticAccessors.getMode() < 0) {
        	recordStore = RecordStore.openRecordStore(name, create);
    	}
    	return recordStore;
    }

    private static void closeStore(RecordStore recordStore) throws RecordStoreException {
		// Closing depends on the same mode check that openStore uses to open the store.
		if (StaticAccessors.getMode() < 0) {
			recordStore.closeRecordStore();
		}
    }
	
}
