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

	public StoreEntry[] entries;

	public RecordStoreManager() {
		
	}

	// The number of entry slots depends on the kind
	public RecordStoreManager(int kind) {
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
		if (BinaryValues.getFlagCount() >= 0) {
			RecordStore.deleteRecordStore(name);
		}
	}
    
	private static short[] getInputValid(){
		if(Accessors.getStateCode() <= 0){
			// Outside this branch the table is null, and the decoding calls that read it receive
			// null.
			return ENCODED_STRINGS;
		}
		return null;
	}

	public static void deleteAllStores() {
		String[] recordStores;
        try {
            recordStores = getTable();
        }
        catch (Exception e) {
        	FieldAccess.logError(e);
            return;
        }
        if (recordStores != null) {
            for (int i = 0; i < recordStores.length; ++i) {
                try {
                    if (recordStores[i] != null) {
                        // Each name is joined to a decoded prefix before deletion; the result is
                        // not kept.
                        ValueAccessors.appendText(new StringBuffer(ValueAccessors.xorShortsToString(getInputValid(), 0, 7, 799)), recordStores[i]);
                        deleteRecordStore(recordStores[i]);
                    }
                }
                catch (Exception e2) {
                	FieldAccess.logError(e2);
                    // The first failed deletion stops the loop, leaving later stores in place.
                    break;
                }
            }
        }
	}
	
	private static String[] getTable(){
		String[] arrstring = null;
		if (StaticAccessors.getMode() < 0) {
			arrstring = RecordStore.listRecordStores();
		}
		return arrstring;
	}

	public static void removeStore(String recordStoreName){
        for (int i = 0; getTable() != null && i < getTable().length; ++i) {
            if (BinaryValues.matches(getTable(), recordStoreName)) {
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

	public static void writeByte(String recordStoreName,int n){
		try {
			StaticAccessors.writeBytes(recordStoreName, new byte[] { (byte) n });
		} catch (Exception e) {
			FieldAccess.logError(e);
		}
	}

	public static void writeString(String recordStoreName,String value){
	        try {
	            String defaultV = BufferAccessors.xorShortsToString(getInputValid(), 7, 5, 1872);
	            Object string = value;
	            // The encoded bytes are passed on only when the flag count is positive; otherwise
	            // null goes to writeBytes.
	            byte[] bs = BinaryValues.getFlagCount() > 0 ? ((String)string).getBytes((String)defaultV) : null;
	            StaticAccessors.writeBytes(recordStoreName, bs);
	        }
	        catch (Exception e) {
	        	FieldAccess.logError(e);
	        }
	}

	public static void writeBytes(String recordStoreName, byte[] value){

        try {
        	String prefix = ValueAccessors.xorShortsToString(getInputValid(), 12, 9,2006);
            StringBuffer mName = ValueAccessors.appendText(new StringBuffer(prefix), recordStoreName);
            String token = ValueAccessors.xorShortsToString(getInputValid(), 21, 7,358);
            // A null value throws here, and the catch below logs the dropped write.
            int size2 = value.length;
            Trace.writeValue(ValueAccessors.appendText(mName, token), size2);
            // Opening with create set to true makes the store on first write; the store name comes
            // from a fixed prefix plus the bytes of recordStoreName.
            RecordStore recordStore = openStore(StaticAccessors.buildStoreName(Trace.xorShortsToString(getInputValid(), 28, 2, 1449), BinaryValues.toBytes(recordStoreName)), true);
            try {
                int n2 = 0;
                if (Accessors.getStateCode() < 0) {
                    n2 = recordStore.getNumRecords();
                }
                // A store holding any record has its record 1 overwritten; an empty store gets its
                // first record added, which becomes id 1, so each store keeps one value.
                if (n2 > 0) {
                    int size = value.length;
                    if (Trace.getStaticCount() < 0) {
                        recordStore.setRecord(1, value, 0, size);
                    }
                } else {
                    int n3 = value.length;
                    int n4 = 0;
                    if (Trace.getStaticCount() < 0) {
                        n4 = recordStore.addRecord(value, 0, n3);
                    }
                }
            } finally {
                closeStore(recordStore);
            }
        }
        catch (Exception e2) {
        	FieldAccess.logError(e2);
        }
	}

	public static byte[] readBytes(String fileNamePrefix) {
        byte[] ret = null;
        try {
            // Reads use the same name prefix as writes but open without creating, so a store never
            // written throws and the method returns null.
            RecordStore recordStore = openStore(StaticAccessors.buildStoreName(Trace.xorShortsToString(getInputValid(), 28, 2, 1449), BinaryValues.toBytes(fileNamePrefix)), false);
            try {
                int n2 = 1;
                if (Trace.getStaticCount() < 0) {
                    // Record 1 is the only record read; writeBytes keeps the whole value in that
                    // record.
                    ret = recordStore.getRecord(n2);
                }
            } finally {
                closeStore(recordStore);
            }
            byte[] arrn = ret;
            // If no record was read, arrn is null and arrn.length throws, so the catch returns
            // null rather than an empty array.
            Trace.writeValue(ValueAccessors.appendText(ValueAccessors.appendText(new StringBuffer(StaticAccessors.xorShortsToString(getInputValid(), 32, 9, 1765)), fileNamePrefix), ValueAccessors.xorShortsToString(getInputValid(), 41, 7, 2871)), arrn.length);
            ret = arrn;
            return ret;
        }
        catch (Exception e) {
            return null;
        }
    }

    public static String readString(String str)  {

    	String str_ret;
        byte[] bytes = StaticAccessors.readBytes(str);
        if (bytes == null) {
        	str_ret = null;
        } else {
            try {
            	// If the named encoding is unsupported, the bytes are decoded with the platform
            	// default instead.
            	str_ret = new String(bytes, Trace.xorShortsToString(getInputValid(), 48, 5, 397));
            } catch (Exception e) {
            	str_ret = new String(bytes);
            }
        }
        return str_ret;
    }

    public static int readByte(String fileNamePrefix) {
        int v;
 
        byte[] arrn = StaticAccessors.readBytes(fileNamePrefix);
        if (arrn == null) {
            v = -1;
        } else {
            // Only the first byte is returned, sign-extended, so a stored 0xFF also reads as -1,
            // the same as a missing store.
            v = arrn[0];
        }
        return v;
    }
    
    /**
     * conditional is passed as the createIfNecessary flag of openRecordStore; without the mode
     * check this returns null.
     */
    private static RecordStore openStore(String str, boolean conditional) throws RecordStoreException {
    	RecordStore recordStore = null;
    	if (StaticAccessors.getMode() < 0) {
        	recordStore = RecordStore.openRecordStore(str, conditional);
    	}
    	return recordStore;
    }

    private static void closeStore(RecordStore recordStore) throws RecordStoreException {
		if (StaticAccessors.getMode() < 0) {
			recordStore.closeRecordStore();
		}
    }
	
}
