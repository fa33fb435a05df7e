/*
 * Tests a target for identity against a pickup; tickValue is fixed at 1.
 */
package main;

import unnamed.Pickup;

public final class Compare {
    public static boolean matches(Object target, Pickup sprite) {
        return target == sprite;
    }

    public static int tickValue() {
        return 1;
    }
}
