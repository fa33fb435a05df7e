/*
 * Mutable record of a message: a name, a priority, a header node, visibility and enabled flags,
 * and timing fields.
 */
package unnamed;

public final class Message {
   public int kind;
   public String name;
   public int priority;
   public LayoutNode header;
   
   public boolean visible;
   public boolean enabled;
   
   public long timestamp;
   public long deadline;
   public long checkedAt;
   public long tickedAt;
   public int remaining;
   
   public Message() {}
   
   public Message(String name) {
      // kind is first set to 70 and then overwritten, so a named Message ends with kind 20.
      this.kind = 70;
      this.name = name;
      this.kind = 10 * 2;
   }
}
