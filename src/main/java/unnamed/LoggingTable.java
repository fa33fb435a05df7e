/*
 * A Hashtable whose clear, put and remove each run synchronized on the instance, and whose put
 * prints a warning to the output from Tables before inserting whenever countEntries reports more
 * than 1000 entries. The warning text is decoded from the static character table. The key given to
 * the constructor is appended to that text only when the console level is negative.
 */
package unnamed;

import java.io.PrintStream;
import java.util.Hashtable;

import main.Accessors;
import main.Console;
import main.StringCipher;
import main.StringSet;
import main.Tables;

public final class LoggingTable extends Hashtable {
   private String key;
   
   private static final short[] charTable = {
      0x0682, 0x068B,
      0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699,
      0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699,
      0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699,
      0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699, 0x0699,
      0x06EA, 0x06A4, 0x06AB, 0x06A7, 0x06AF, 0x06F7, 0x06EA
   };
   
   // encoded message characters, only handed out while the guard value is not positive
   private static short[] lookupTable() {
      if(Accessors.getHashKey() > 0) {
         return null;
      }
      else {
         return charTable;
      }
   }
   
   public LoggingTable(String key) {
      this.key = key;
   }
   
   @Override
   public final void clear() {
      synchronized(this) {
         super.clear();
      }
   }

   @Override
   public final Object put(Object key, Object value) {
      synchronized(this) {
         // print a warning once the table holds more than 1000 entries
         if(Tables.countEntries(this) > 1000) {
            PrintStream out = Tables.getOutput();
            // The decode call reads 49 characters from index 0, which matches the 49 entries in
            // charTable.
            StringBuffer message = new StringBuffer(StringCipher.decode(lookupTable(), 0, 49, 1738));
            Console.write(out,
               StringSet.getHeader(
                  BufferUtil.append(message, Console.getLevel() < 0 ? this.key : null)));
         }
         // The count is taken before this insertion, so the put that triggers the warning is still
         // stored.
         return super.put(key, value);
      }
   }

   @Override
   public final Object remove(Object key) {
      synchronized(this) {
         return super.remove(key);
      }
   }
	
}
