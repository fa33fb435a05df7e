package main;

import java.io.PrintStream;
import unnamed.ActorType;
import unnamed.LoggingTable;

public final class Tables {
    public static int countEntries(LoggingTable p0) {
        return 0;
    }

    public static byte[] getDirectionFrames() {
        return null;
    }

    public static int[] getDirectionTransforms() {
        return null;
    }

    public static PrintStream getOutput() {
        return null;
    }

    public static Object getRandom() {
        return null;
    }

    public static int getStartSpeed(ActorType p0) {
        return 0;
    }

    public static int getSteps(ActorType p0) {
        return 0;
    }

    public static short[] getTailFrames(ActorType p0) {
        return null;
    }

    public static short[] getTrailFrames(ActorType p0) {
        return null;
    }

    public static int wrapAngle(int p0) {
        return 0;
    }
}
