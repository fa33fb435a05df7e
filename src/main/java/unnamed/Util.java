/*
 * Fixed-point trigonometry on whole degrees, backed by a quarter-wave sine table, plus static
 * pass-throughs to layout, layer, list and screen state. sin folds the wrapped angle onto 0 to 90
 * degrees and mirrors or negates the table value. cos and toDirection build on the same angle
 * wrapping.
 */
package unnamed;

import java.util.Vector;

public final class Util {
    // sin of 0 to 90 degrees with 10 fractional bits
    private static final short[] SINES = { 0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213,
            230, 248, 265, 282, 299, 316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496, 512,
            527, 543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698, 711, 724, 737, 749, 761,
            773, 784, 796, 807, 818, 828, 839, 849, 859, 868, 878, 887, 896, 904, 912, 920, 928, 935,
            943, 949, 956, 962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005, 1008, 1011, 1014, 1016,
            1018, 1020, 1022, 1023, 1023, 1024, 1024 };

    /**
     * Shifts by a quarter turn: cos(60) is sin(150), which reads SINES[30] = 512.
     */
    public static int cos(int degrees) {
        return sin(degrees + 90);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static Object elementAt(Vector vector, int index) {
        return vector.elementAt(index);
    }

    public static int getFrame(Range point) {
        return point.age;
    }

    public static int getHeight(LayoutNode node) {
        return node.height;
    }

    public static int getPositionX(LayoutNode node) {
        return node.x;
    }

    public static short[] getSparkVariants(ActorType type) {
        return type.sparkVariants;
    }

    public static int getStatus() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static String keyFor(int type) {
        return String.valueOf(type);
    }

    public static int layerMode(SpriteLayer layer) {
        return layer.colorMode;
    }

    public static void setClip(ScaledGraphics g, int x, int y, int width, int height) {
        g.setClipScaled(x, y, width, height);
    }

    public static void setColor(ScaledGraphics g, int color) {
        g.setColorScaled(color);
    }

    /** Sine of an angle in degrees, with 10 fractional bits (1024 is 1). */
    public static int sin(int degrees) {
        int angle = main.Tables.wrapAngle(degrees);
        // Each branch maps its quadrant onto table indices 0 to 90, which holds only while the
        // wrapped angle lies in 0 to 360. For 210, the third branch returns -SINES[30] = -512.
        if (angle <= 90) {
            return SINES[angle];
        }
        if (angle <= 180) {
            return SINES[180 - angle];
        }
        if (angle <= 270) {
            return -SINES[angle - 180];
        }
        return -SINES[360 - angle];
    }

    public static int size(LimitedVector list) {
        return list.size();
    }

    /**
     * The argument must be a Vector; any other object makes the cast throw ClassCastException.
     */
    public static int sizeOf(Object list) {
        return ((Vector) list).size();
    }

    public static int stageId() {
        return Slot.selected + 1;
    }

    /** One of 8 directions, 45 degrees each, counter-clockwise from 0 (right). */
    public static int toDirection(int degrees) {
        // Adding 22 centres each 45-degree sector on its direction, and % 8 folds the top sector
        // back to 0. So 180 gives 202 / 45 = 4, and 350 gives 372 / 45 = 8, hence 0.
        return (main.Tables.wrapAngle(degrees) + 22) / 45 % 8;
    }

    public static int viewHeight() {
        return ScreenLayout.getScreenHeight();
    }

    public static int worldWidth() {
        return GameGraphics.boardWidth;
    }
}
