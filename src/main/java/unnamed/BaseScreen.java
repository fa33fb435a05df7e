/*
 * Base screen for a soft-key interface: it holds three command slots, decides whether a command
 * was tapped in the soft-key strip at the bottom of the screen, draws the soft keys, and turns
 * keypad keys 5, 12 and 13 into firing the center, left and right commands. The static
 * hoveredSoftKey is set by isCommandTapped and cleared by onTick. update runs computeScroll and
 * then onMeasurePages, both empty here. onShow makes this instance the current screen.
 */
package unnamed;

public class BaseScreen {

    public SpriteSheet leftCommand;
    public SpriteSheet rightCommand;
    public SpriteSheet centerCommand;
    public static int cursorImage;
    public static int bodyImage;
    public static int stepCount;
    public static int hoveredSoftKey;

    static {
        // Runs once at class load. The three fields are set only for a negative variant; otherwise
        // they keep Java's default of 0, so hoveredSoftKey then starts at 0 rather than -1.
        main.PopupManager.setup(48);
        if (main.Platform.getVariant() < 0) {
            bodyImage = 68;
            stepCount = 26;
            hoveredSoftKey = -1;
        }
    }

    // Tests whether the command was tapped on its soft key area; records the soft key under the pointer (0 left, 1 center, 2 right).
    public static boolean isCommandTapped(SpriteSheet command) {
        boolean tapped;
        // A null command is never tapped.
        if (command == null) {
            tapped = false;
        } else if (main.Device.indexOfCommand(command) >= 0 && FieldAccess.getCommandFlags(command) != 0) {
            tapped = ScreenLayout.isCommandTriggered(command);
        } else if (main.Device.getCommandBar() != null) {
            // Each soft-key box is softkeyWidth wide and fontHeight+10 tall, with its top at
            // screenHeight-fontHeight-5. Since >> binds looser than -, the center x is
            // (screenWidth-softkeyWidth)>>1. Example: 240x320 screen, font 16, key width 80 gives
            // a center box at x=80, y=299, height 26.
            if (main.Device.getBarCenterCommand(main.Device.getCommandBar()) != null
                    && ScreenLayout.isPointerInside(main.Device.getScreenWidth() - main.Controls.getSoftkeyWidth() >> 1,
                    ScreenLayout.getScreenHeight() - main.GuardedAccessors.getFontHeight() - 5,
                    main.Controls.getSoftkeyWidth(),
                    main.GuardedAccessors.getFontHeight() + 10)) {
                // hoveredSoftKey records which soft key the pointer is over: 0 left, 1 center, 2
                // right, -1 none. It is set even when the tap does not count, so the key under the
                // pointer shows before release.
                hoveredSoftKey = 1;
                // A tap counts only if the pointer was pressed and has now been released inside
                // the box.
                if (command == main.Device.getBarCenterCommand(main.Device.getCommandBar())
                        && main.Device.wasPointerPressed()
                        && ScreenLayout.isPointerReleased()) {
                    return true;
                }
            }
            // The left box starts at x=0. The center, left and right boxes are tested in that
            // order, so if wide keys make boxes overlap, hoveredSoftKey ends on the last box that
            // holds the pointer.
            if (FieldAccess.getBarLeftCommand(main.Device.getCommandBar()) != null
                    && ScreenLayout.isPointerInside(0,
                    ScreenLayout.getScreenHeight() - main.GuardedAccessors.getFontHeight() - 5,
                    main.Controls.getSoftkeyWidth(),
                    main.GuardedAccessors.getFontHeight() + 10)) {
                hoveredSoftKey = 0;
                if (command == FieldAccess.getBarLeftCommand(main.Device.getCommandBar())
                        && main.Device.wasPointerPressed()
                        && ScreenLayout.isPointerReleased()) {
                    return true;
                }
            }
            tapped = false;
            if (main.Device.getBarRightCommand(main.Device.getCommandBar()) != null) {
                tapped = false;
                // The right box ends at the screen's right edge (x = screenWidth-softkeyWidth).
                if (ScreenLayout.isPointerInside(main.Device.getScreenWidth() - main.Controls.getSoftkeyWidth(),
                        ScreenLayout.getScreenHeight() - main.GuardedAccessors.getFontHeight() - 5,
                        main.Controls.getSoftkeyWidth(),
                        main.GuardedAccessors.getFontHeight() + 10)) {
                    hoveredSoftKey = 2;
                    // Inside the right box, the popup's right command is accepted as well as the
                    // bar's right command; any other command returns false.
                    if (command != main.Device.getBarRightCommand(main.Device.getCommandBar())) {
                        tapped = false;
                        if (command != FieldAccess.getPopupRightCommand(FieldAccess.getPopup())) {
                            return tapped;
                        }
                    }
                    tapped = false;
                    if (main.Device.wasPointerPressed()) {
                        tapped = false;
                        if (ScreenLayout.isPointerReleased()) {
                            tapped = true;
                        }
                    }
                }
            }
        } else {
            // With no command bar, the current screen's left, right and center commands are
            // checked against the same three boxes.
            if (command == main.Controls.getLeftCommand(FieldAccess.getCurrentScreen())
                    && ScreenLayout.isPointerInside(0,
                    ScreenLayout.getScreenHeight() - main.GuardedAccessors.getFontHeight() - 5,
                    main.Controls.getSoftkeyWidth(),
                    main.GuardedAccessors.getFontHeight() + 10)) {
                hoveredSoftKey = 0;
                if (main.Device.wasPointerPressed() && ScreenLayout.isPointerReleased()) {
                    return true;
                }
            }
            if (command == ScreenLayout.getRightCommand(FieldAccess.getCurrentScreen())
                    && ScreenLayout.isPointerInside(main.Device.getScreenWidth() - main.Controls.getSoftkeyWidth(),
                    ScreenLayout.getScreenHeight() - main.GuardedAccessors.getFontHeight() - 5,
                    main.Controls.getSoftkeyWidth(),
                    main.GuardedAccessors.getFontHeight() + 10)) {
                hoveredSoftKey = 2;
                if (main.Device.wasPointerPressed() && ScreenLayout.isPointerReleased()) {
                    return true;
                }
            }
            // The center box accepts the center command, or any command while getActiveCommand()
            // is non-null.
            if (command != main.BufferAccessors.getCenterCommand(FieldAccess.getCurrentScreen())) {
                tapped = false;
                if (main.GuardedAccessors.getActiveCommand() == null) {
                    return tapped;
                }
            }
            tapped = false;
            if (ScreenLayout.isPointerInside(main.Device.getScreenWidth() - main.Controls.getSoftkeyWidth() >> 1,
                    ScreenLayout.getScreenHeight() - main.GuardedAccessors.getFontHeight() - 5,
                    main.Controls.getSoftkeyWidth(),
                    main.GuardedAccessors.getFontHeight() + 10)) {
                hoveredSoftKey = 1;
                tapped = false;
                if (main.Device.wasPointerPressed()) {
                    tapped = false;
                    if (ScreenLayout.isPointerReleased()) {
                        tapped = true;
                    }
                }
            }
        }
        return tapped;
    }

    public void onFrame(int count) {
    }

    /**
     * Empty; paint and the other empty hooks do nothing at this level.
     */
    public void paint(ScaledGraphics g) {
    }

    public void update() {
        // computeScroll runs before onMeasurePages on each update.
        computeScroll();
        onMeasurePages();
    }

    public void onLayoutChildren() {
    }

    public void onMeasurePages() {
    }

    public void computeScroll() {
    }

    public void onInput(ScaledGraphics sprite) {
        // Undoes the graphics' current translation by applying its negation, so the soft keys are
        // drawn in screen coordinates.
        FieldAccess.translate(sprite, -main.PopupManager.getTranslateX(sprite), -main.Controls.getTranslateY(sprite));
        // The clip covers the whole screen plus one extra row below its height.
        FieldAccess.setClip(sprite, 0, 0, main.Device.getScreenWidth(), ScreenLayout.getScreenHeight() + 1);
        // Soft keys are drawn only when no popup is showing, there is no command bar, and the
        // overlay is not blocking; otherwise those elements own the bottom strip.
        if (!main.PopupManager.isShowing(FieldAccess.getPopup())
                && main.Device.getCommandBar() == null
                && !main.GuardedAccessors.isBlocking(main.PopupManager.getOverlay())) {
            main.GuardedAccessors.drawSoftkeys(sprite, main.Controls.getLeftCommand(this),
                    main.BufferAccessors.getCenterCommand(this), ScreenLayout.getRightCommand(this));
        }
    }

    public void onShow() {
        // Commands and input are reset before this screen becomes current, so state from the
        // previous screen does not carry over.
        main.GuardedAccessors.resetCommands();
        FieldAccess.resetInput();
        main.Accessors.currentScreen = this;
        main.Accessors canvas = FieldAccess.getInstance();
        // Full-screen mode is switched on only for a positive setting; zero or negative leaves the
        // mode as it is.
        if (main.Device.getFullScreenSetting() > 0) {
            canvas.setFullScreenMode(true);
        }
    }

    public void onHide() {
    }

    public void onTick() {
        // key 5: center soft key
        if (main.Controls.getKeyStates()[5]
                || main.Device.isCommandKeyPressed(main.BufferAccessors.getCenterCommand(FieldAccess.getCurrentScreen()))) {
            // Each key flag is cleared as soon as it is handled, so one press fires its command
            // only once.
            main.Controls.getKeyStates()[5] = false;
            // Resetting hoveredSoftKey and released drops any pointer highlight when a soft key is
            // used from the keypad.
            hoveredSoftKey = -1;
            main.Accessors.released = false;
            // The trigger tests the current screen's center command, but the command fired is this
            // instance's own; a null command is skipped.
            if (main.BufferAccessors.getCenterCommand(this) != null) {
                main.GuardedAccessors.fireCommand(main.BufferAccessors.getCenterCommand(this));
            }
        }
        // key 12: left soft key
        if (main.Controls.getKeyStates()[12]
                || main.Device.isCommandKeyPressed(main.Controls.getLeftCommand(FieldAccess.getCurrentScreen()))) {
            main.Controls.getKeyStates()[12] = false;
            hoveredSoftKey = -1;
            main.Accessors.released = false;
            // While a popup is showing, the left key fires the popup's left command instead of the
            // screen's.
            if (main.PopupManager.isShowing(FieldAccess.getPopup())) {
                if (FieldAccess.getPopupLeftCommand(FieldAccess.getPopup()) != null) {
                    main.GuardedAccessors.fireCommand(FieldAccess.getPopupLeftCommand(FieldAccess.getPopup()));
                }
            } else if (main.Controls.getLeftCommand(this) != null) {
                main.GuardedAccessors.fireCommand(main.Controls.getLeftCommand(this));
            }
        }
        // key 13: right soft key
        if (main.Controls.getKeyStates()[13]
                || main.Device.isCommandKeyPressed(ScreenLayout.getRightCommand(FieldAccess.getCurrentScreen()))) {
            main.Controls.getKeyStates()[13] = false;
            hoveredSoftKey = -1;
            main.Accessors.released = false;
            // Like the left key, the right key is routed to the popup's right command while a
            // popup is showing.
            if (main.PopupManager.isShowing(FieldAccess.getPopup())) {
                if (FieldAccess.getPopupRightCommand(FieldAccess.getPopup()) != null) {
                    main.GuardedAccessors.fireCommand(FieldAccess.getPopupRightCommand(FieldAccess.getPopup()));
                }
            } else if (ScreenLayout.getRightCommand(this) != null) {
                main.GuardedAccessors.fireCommand(ScreenLayout.getRightCommand(this));
                return;
            }
        }
    }
}
