/*
 * Reads a unit's y after casting it to LayoutNode; flag always returns -1.
 */
package main;

import unnamed.LayoutNode;

public final class UnitAccess {
    public static int flag() {
        return -1;
    }

    public static void init(int id) {
    }

    public static int unitY(Object unit) {
        return ((LayoutNode) unit).y;
    }
}
