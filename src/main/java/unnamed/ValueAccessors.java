package unnamed;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Vector;

public final class ValueAccessors {
    public static StringBuffer append(StringBuffer p0, String p1) {
        return null;
    }

    public static StringBuffer appendText(StringBuffer p0, String p1) {
        return null;
    }

    public static void applyEntry(Object p0) {
    }

    public static void attachIfEnabled(FrameAnimation p0, String p1) {
    }

    public static void attachTo(ScrollingToast p0, Object p1, Object p2, Object p3, Object p4) {
    }

    public static Object concat(StringBuffer p0, String p1) {
        return null;
    }

    public static main.GameCanvas createInstance() {
        return null;
    }

    public static void createInstance(String p0, int p1) {
    }

    public static String createInstance(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static void dispatch(RenderContext p0, int p1, int p2, int p3, int p4) {
    }

    public static Object display() {
        return null;
    }

    public static Object elementAt(LimitedVector p0, int p1) {
        return null;
    }

    public static LimitedVector entities() {
        return null;
    }

    public static int getCalendarField(Calendar p0, int p1) {
        return 0;
    }

    public static byte getCodeValue(CodeTables p0) {
        return 0;
    }

    public static SoftButton getCount(ScrollingToast p0) {
        return null;
    }

    public static Object[] getEntries() {
        return null;
    }

    public static Object getEntry() {
        return null;
    }

    public static Object getItem(Vector p0, int p1) {
        return null;
    }

    public static String getLabel() {
        return null;
    }

    public static Object getOffset() {
        return null;
    }

    public static int getState(SpriteSheet p0) {
        return 0;
    }

    public static String getSubtitle() {
        return null;
    }

    public static String getTitle() {
        return null;
    }

    public static void initialize(int p0) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isWatched(Object p0) {
        return false;
    }

    public static void readInto(DataInputStream p0, byte[] p1) {
    }

    public static int registrySkipLevel() {
        return 0;
    }

    public static void setColor(ScaledGraphics p0, int p1) {
    }

    public static void setValue(String p0, int p1) {
    }

    public static void showAlert(Object p0, String p1, int p2) {
    }

    public static int sizeOf(Worm p0) {
        return 0;
    }

    public static int stateOf(LayoutNode p0) {
        return 0;
    }

    public static String xorShortsToString(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static boolean enabled;
}
