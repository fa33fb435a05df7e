/*
 * Thin scene helpers. angle forwards to Scene.atan2, detach clears the shared selection only when
 * it is the given node, and two readers return a node's aim target and x.
 */
package main;

import unnamed.LayoutNode;

public final class SceneAccess {
    public static int angle(int dx, int dy) {
        return Scene.atan2(dx, dy);
    }

    public static void detach(LayoutNode node) {
        // The scene stops following the node.
        if (Scene.getCurrent().selectedNode == node)
            Scene.getCurrent().selectedNode = null;
    }

    public static Object followedObject(LayoutNode node) {
        return node.aimTarget;
    }

    public static int unitX(Object unit) {
        return ((LayoutNode) unit).x;
    }
}
