/*
 * Holds only public mutable fields; no code here reads or checks them.
 */
package unnamed;

public final class Header2 {
   public int mode;
   
   public short offset;
   public short limit;
   
   public String label;
   public String title;
   
   public int flags;
   public int length;
	
   public String tag;
}
