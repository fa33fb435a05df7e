package main;

import java.io.DataOutputStream;
import java.io.IOException;
import unnamed.MessageChannel;

public final class Writers {
    public static Object inputOf(MessageChannel p0) {
        return null;
    }

    public static int status() {
        return 0;
    }

    public static Object toText(StringBuffer p0) {
        return null;
    }

    public static void writeBytes(DataOutputStream p0, byte[] p1) throws IOException {
    }

    public static void writeShort(DataOutputStream p0, int p1) throws IOException {
    }
}
