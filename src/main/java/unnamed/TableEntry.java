/*
 * Carries one short id; Tables.put stores these under a key.
 */
package unnamed;

public final class TableEntry {
    public short id;
}
