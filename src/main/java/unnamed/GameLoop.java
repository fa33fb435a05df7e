/*
 * Holds one shared Random, created when the class first loads.
 */
package unnamed;

import java.util.Random;

public final class GameLoop {
    public static Random random = new Random();
}
