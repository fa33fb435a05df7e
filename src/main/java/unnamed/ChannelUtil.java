package unnamed;

import java.util.Vector;

public final class ChannelUtil {
    public static StringBuffer append(StringBuffer p0, String p1) {
        return null;
    }

    public static String decode(short[] p0, int p1, int p2, int p3) {
        return null;
    }

    public static void drain(Vector p0) {
    }

    public static boolean isOpen(MessageChannel p0) {
        return false;
    }
}
