package main;

import unnamed.LayoutNode;

public final class Selection {
    public static LayoutNode getTarget() {
        // The node the player's unit has locked on, if there is a player.
        return GameState.player() == null ? null : (LayoutNode) GameState.player().lockTarget;
    }

    public static int getTick() {
        return GameScreen.getTick();
    }

    /**
     * Does nothing; the id passed is ignored.
     */
    public static void init(int id) {
    }

    public static void refresh() {
    }
}
