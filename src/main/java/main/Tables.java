/*
 * Lookup helpers for drawing directions and reading actor types. Two parallel 8-entry tables give,
 * for each direction index, a frame and an MIDP Sprite transform. wrapAngle brings degrees into
 * range. The rest read ActorType fields, a table's size, System.out and GameLoop's shared random.
 */
package main;

import java.io.PrintStream;
import javax.microedition.lcdui.game.Sprite;
import unnamed.ActorType;
import unnamed.GameLoop;
import unnamed.LoggingTable;

public final class Tables {
    // For each of the 8 directions: the frame drawn (0 level, 1 diagonal, 2 upright) and the
    // transform that turns it.
    private static final byte[] DIRECTION_FRAMES = { 0, 1, 2, 1, 0, 1, 2, 1 };
    /**
     * Index i pairs with DIRECTION_FRAMES[i]: for example, index 4 draws the level frame mirrored,
     * and index 5 draws the diagonal frame turned 180 degrees.
     */
    private static final int[] DIRECTION_TRANSFORMS = { Sprite.TRANS_NONE, Sprite.TRANS_NONE, Sprite.TRANS_NONE,
            Sprite.TRANS_MIRROR, Sprite.TRANS_MIRROR, Sprite.TRANS_ROT180, Sprite.TRANS_MIRROR_ROT180,
            Sprite.TRANS_MIRROR_ROT180 };

    public static int countEntries(LoggingTable table) {
        return table.size();
    }

    /**
     * Returns the array itself, so a caller that writes into it changes the table for everyone.
     */
    public static byte[] getDirectionFrames() {
        return DIRECTION_FRAMES;
    }

    public static int[] getDirectionTransforms() {
        return DIRECTION_TRANSFORMS;
    }

    public static PrintStream getOutput() {
        return System.out;
    }

    public static Object getRandom() {
        return GameLoop.random;
    }

    public static int getStartSpeed(ActorType type) {
        return type.startSpeed;
    }

    public static int getSteps(ActorType type) {
        return type.steps;
    }

    public static short[] getTailFrames(ActorType type) {
        return type.tailFrames;
    }

    public static short[] getTrailFrames(ActorType type) {
        return type.trailFrames;
    }

    /** The angle in degrees brought into 0 to 359. */
    public static int wrapAngle(int degrees) {
        // Java's % keeps the sign of the dividend, so 360 is added before the second %. For
        // example, -90 gives 270 % 360 = 270, and 725 gives 365 % 360 = 5.
        return (degrees % 360 + 360) % 360;
    }
}
