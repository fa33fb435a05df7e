/*
 * Static tables are allocated at class load after index validation; each of the seven arrays gets
 * three slots only when the state code is negative, otherwise all stay null.
 */
package unnamed;

public final class StateTables {
    public static int[] seedValues;
    public static int[] stepValues;
    public static int[] sizeValues;
    public static int[] countValues;
    public static int[][] pairTable;
    public static int[][] nestedTable;
    public static LimitedVector[] tripleTable;

    static {
        main.Accessors.validateIndex(77);
        if (main.Accessors.getStateCode() < 0) {
            stepValues = new int[3];
            sizeValues = new int[3];
            seedValues = new int[3];
            countValues = new int[3];
            // Only outer arrays are created here; their rows start null.
            nestedTable = new int[3][];
            pairTable = new int[3][];
            tripleTable = new LimitedVector[3];
        }
    }
}
