package unnamed;

import main.BinaryValues;
import main.FieldAccess;
import main.GuardedAccessors;

/**
 * Holds one grid entry's position, size, color, timing and two 2-slot buffers that the constructor
 * fills from the position and width arguments.
 */
public final class BufferedGrid {
    // Encoded constant table
    private static final short[] encodedValues = {691, 681, 688, 672, 741, 684, 760, 741, 1276, 1277, 1275, 1202, 1265, 1274, 1255, 1259, 1271, 1276, 1202, 1199, 1202, 947, 941, 958, 1021, 916, 921, 992, 1021, 1960, 1982, 1967, 2011, 1963, 1972, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1960, 1928, 1928, 2011, 1923, 1990, 2011, 1186, 1275, 1215, 1186, 2365, 2358, 2367, 2318, 2353, 2349, 2403, 2430, 2792, 2789, 2796, 2809, 2748, 2764, 2803, 2799, 2721, 2748, 3031, 3020, 3019, 3027, 2980, 3013, 3008, 2980, 3060, 3057, 3046, 3048, 3053, 3047, 2980, 3021, 3008, 3001, 2980, 415, 387, 398, 406, 394, 413, 422, 427, 466, 463, 2302, 2221, 2229, 2231, 2226, 2226, 2199, 2202, 2275, 2302, 1015, 1013, 1022, 1016, 978, 1013, 1014, 1022, 979, 990, 935, 954, 1112, 1035, 1043, 1041, 1044, 1044, 1073, 1084, 1093, 1112, 671, 668, 668, 730, 691, 702, 711, 730, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 988, 990, 969, 980, 978, 979, 1019, 977, 988, 986, 908, 903, 925, 925, 3212, 3222, 3212, 2529, 2482, 2472, 919, 919, 980, 977, 987, 982, 976, 909, 919, 2622, 2622, 2622, 2647, 2650, 2679, 2675, 2687, 2681, 2683, 2648, 2674, 2687, 2681, 2596, 2622, 2463, 2461, 2461, 2741, 2724, 2742, 2742, 2755, 2783, 2752, 2783, 2757, 1134, 1128, 1150, 1129, 1114, 1140, 577, 605, 578, 605, 583, 2786, 2798, 2807, 2735, 2815, 2798, 2792, 2794, 2738, 2735, 1003, 936, 958, 953, 953, 1003, 955, 938, 940, 942, 1014, 1003};
    int instance;
    int inputValid;
    int soundEnabled;
    int frameX;
    int cursor;
    int flags;
    int width;
    int depth;
    int offset;
    int color;
    float scale;
    long startTime;
    long duration;
    boolean enabled;
    int[] primaryBuffer;
    int[] secondaryBuffer;

    /**
     * Leaves every field at the Java default: both buffers null, scale 0.0, enabled false and
     * duration 0.
     */
    public BufferedGrid() {

    }

    /**
     * n becomes frameX and fills both primaryBuffer slots, n2 becomes width and fills both
     * secondaryBuffer slots, and n3 becomes depth.
     */
    public BufferedGrid(final int n, final int n2, final int soundEnabled, final int n3, final int color) {
        this.offset       = 0;
        this.color        = 16711680;
        this.startTime    = 0L;
        this.duration     = 150L;
        this.enabled      = true;
        this.primaryBuffer   = new int[2];
        this.secondaryBuffer = new int[2];
        this.width        = n2;
        this.frameX           = n;
        this.scale        = 1.0f;
        this.soundEnabled       = soundEnabled;
        this.depth         = n3;
        this.instance         = FieldAccess.defaultInstance();
        this.inputValid  = Counter.getDefaultValue();
        // Overwrites the 0L set above, so startTime always ends up holding the guard tick count.
        this.startTime          = GuardedAccessors.getGuardTicks();
        // The bound 2 must match the length of both buffers.
        for (int i = 0; i < 2; ++i) {
            // Each buffer is only reachable when its guard check passes
            int[] primary = FieldAccess.guardCount() > 0 ? this.primaryBuffer : null;
            primary[i] = n;
            int[] secondary = BinaryValues.guardOffset() < 0 ? this.secondaryBuffer : null;
            secondary[i] = n2;
        }
        // Assigned last, so the color argument always replaces the 16711680 default.
        this.color = color;
    }

}
