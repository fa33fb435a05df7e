/*
 * Runs a message bubble: show puts text on the queue of the MenuList that
 * StaticAccessors.getTarget returns, update moves the bubble toward a target near the focus and
 * counts queued messages down, and paint draws the head message where update left it. The three
 * share easedX, easedY and pending, which update and show write and paint reads. Targets are
 * recomputed only on every third tick, but easing runs on every update that passes its gates, so
 * the bubble glides between target moves. Many reads of private fields go through static helpers
 * that return the field only when a global count passes a test, and 0 otherwise.
 */
package unnamed;

import main.Accessors;
import main.BinaryValues;
import main.Counters;
import main.GuardedAccessors;
import main.Lookup;
import main.Registry;

public final class Cursor {

    /**
     * Allocated with three empty rows; the constructor fills rows through
     * StaticAccessors.getCacheRows.
     */
    public int cacheRowsA[][];
    public MenuList bubble;
    /**
     * Y that paint uses as the bubble's bottom edge; update parks it at -40 when the idle timer
     * runs out.
     */
    public int easedY;
    /**
     * X that paint centres the bubble on; show sets it directly for a first message, and update
     * eases it afterwards.
     */
    public int easedX;
    /**
     * Set while the last message is finishing; paint then keeps drawing with an empty queue and
     * shows the full text. Both show methods clear it.
     */
    public boolean pending;
    public boolean flagged;
    public int fieldCount;
    public int labelIndex;
    public SpriteSheet backgroundImage;
    /**
     * Set by update to -1 when the eased x is right of the focus on screen, else 1.
     */
    private int direction;
    /**
     * Flips between 0 and 1 each time step wraps at 5.
     */
    private int toggle;
    private int step;
    /**
     * Y the easing moves toward; -40 once the last message ends.
     */
    private int targetY;
    /**
     * Low four bits of the Y easing accumulator, in sixteenths, kept between updates so gaps under
     * 4 still move the bubble over several updates.
     */
    private int remainderY;
    /**
     * Gap to targetY times 4, which in sixteenths is a quarter of the gap per update.
     */
    private int velocityY;
    /**
     * X the easing moves toward, 20 beside the focus unless an attachment or an edge moves it.
     */
    private int targetX;
    private int remainderX;
    /**
     * X counterpart of velocityY.
     */
    private int delta;

    public Cursor() {
        cacheRowsA = new int[3][];
        bubble = new MenuList();
        flagged = true;
        int i;
        // Gives each row of the array that getCacheRows returns room for three ints.
        for (i = 0; i < StaticAccessors.getCacheRows(this).length; i++) {
            StaticAccessors.getCacheRows(this)[i] = new int[3];
        }
    }

    /**
     * Returns toggle while Accessors.getObjectValue is above zero, else 0; update reads 0 as off,
     * so a failed gate makes its next flip set toggle to 1.
     */
    public static int toggleIfPositive(Cursor cursor) {
        int value = 0;
        if (Accessors.getObjectValue() > 0) {
            value = cursor.toggle;
        }
        return value;
    }

    /**
     * Returns step while Registry.getCount is negative, else 0, in which case update's counter
     * restarts from 1.
     */
    private static int stepIfNegative(Cursor cursor) {
        int value = 0;
        if (Registry.getCount() < 0) {
            value = cursor.step;
        }
        return value;
    }

    /**
     * Returns direction while Lookup.getCount is at most zero, else 0.
     */
    public static int directionIfNonPositive(Cursor cursor) {
        int value = 0;
        if (Lookup.getCount() <= 0) {
            value = cursor.direction;
        }
        return value;
    }

    /**
     * Returns targetX while Lookup.getCount is negative, else 0.
     */
    private static int targetXIfNegative(Cursor cursor) {
        int value = 0;
        if (Lookup.getCount() < 0) {
            value = cursor.targetX;
        }
        return value;
    }

    /**
     * Returns remainderX while Lookup.getCount is at most zero, else 0.
     */
    private static int remainderXIfNonPositive(Cursor cursor) {
        int value = 0;
        if (Lookup.getCount() <= 0) {
            value = cursor.remainderX;
        }
        return value;
    }

    /**
     * Returns remainderY under the same gate as remainderX.
     */
    private static int remainderYIfNonPositive(Cursor cursor) {
        int value = 0;
        if (Lookup.getCount() <= 0) {
            value = cursor.remainderY;
        }
        return value;
    }

    /**
     * Returns targetY while StaticAccessors.getMode is negative, else 0; its gate differs from the
     * other coordinate reads.
     */
    private static int targetYIfNegative(Cursor cursor) {
        int value = 0;
        if (StaticAccessors.getMode() < 0) {
            value = cursor.targetY;
        }
        return value;
    }

    /**
     * Advances the bubble by one step: the idle timer, then easing, the toggle counter, target
     * placement and message timing. It returns early after loading the next message or clearing
     * the queue, so no later step sees the old message.
     */
    public final void update() {
        // Parked offset from the focus: stays -20 for side 1 and becomes +20 otherwise.
        int sideOffset = -20;
        // Idle countdown: with an empty queue and the Y easing start not already at -40, the
        // target's timer drops by one per update, so from 200 it runs out after 200 updates.
        if (StaticAccessors.getTarget(this) != null && StaticAccessors.getValue(StaticAccessors.getTarget(this)) != null
                && StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) == 0
                && GuardedAccessors.getState(this) != -40) {
            MenuList bubble;
            (bubble = StaticAccessors.getTarget(this)).timer = StaticAccessors.getTimer(bubble) - 1;

            // At zero the bubble is parked, its queue and lines dropped, and the timer reloaded to
            // 200 so the countdown can run again.
            if (StaticAccessors.getTimer(StaticAccessors.getTarget(this)) <= 0) {
                easedY = -40;
                StaticAccessors.getTarget(this).state = 0;
                BinaryValues.clear(StaticAccessors.getValue(StaticAccessors.getTarget(this)));
                StaticAccessors.getTarget(this).lines = null;
                StaticAccessors.getTarget(this).timer = 200;
            }
        }

        // The bubble logic runs only when isReady fails for the key or the current item can't be
        // found.
        if (!Accessors.isReady(this, FieldAccessors.getKey()) || StaticAccessors.find(GuardedAccessors.getCurrent()) == null) {
            if (FieldAccessors.isActive(this)) {
                // Easing runs only while the Y start value differs from the gated target.
                if (GuardedAccessors.getState(this) != targetYIfNegative(this)) {
                    // Easing step: the gap to the target is scaled by 4 and added to a 4-bit
                    // fractional accumulator. The whole part (accumulator >> 4) moves the
                    // position, and the low nibble (& 0xf) carries over. Example: target 30, easedY
                    // 20 gives velocityY 40; with remainderY 0 the position moves by 2 and
                    // remainderY keeps 8.
                    velocityY = (targetYIfNegative(this) - GuardedAccessors.getState(this)) << 2;
                    // The gap is added only while Counters.getValue is at most zero; otherwise
                    // only the stored remainder, 0 to 15, goes in and the position does not move.
                    remainderY = remainderYIfNonPositive(this) + (Counters.getValue() <= 0 ? velocityY : 0);

                    // The arithmetic shift floors, so negative gaps work: an accumulator of -40
                    // moves by -3 and leaves 8, since -3*16+8 = -40.
                    easedY = GuardedAccessors.getState(this) + (remainderYIfNonPositive(this) >> 4);

                    // The mask keeps the remainder in 0..15 for negative sums too.
                    remainderY = remainderYIfNonPositive(this) & 0xf;
                }

                if (Accessors.getModified(this) != targetXIfNegative(this)) {
                    // Same fixed-point easing as above, applied to the second coordinate, with
                    // targetX as its target.
                    delta = (targetXIfNegative(this) - Accessors.getModified(this)) << 2;
                    // Gated on GuardedAccessors.getDepth rather than Counters.getValue.
                    remainderX = remainderXIfNonPositive(this) + (GuardedAccessors.getDepth() <= 0 ? delta : 0);

                    easedX = Accessors.getModified(this) + (remainderXIfNonPositive(this) >> 4);

                    remainderX = remainderXIfNonPositive(this) & 0xf;

                }
                // Counts updates to 5, then wraps to 0 and flips toggle, so toggle changes once
                // per five updates while the step gate passes.
                step = stepIfNegative(this) + 1;
                if (stepIfNegative(this) == 5) {
                    step = 0;
                    if (toggleIfPositive(this) == 0) {
                        toggle = 1;
                    } else {
                        toggle = 0;
                    }
                }

                // The second null test can't hold once the first passes, so together they need a
                // target that has a message.
                if (StaticAccessors.getTarget(this) != null && ((StaticAccessors.getTarget(this) == null) || (Lookup.getMessage(StaticAccessors.getTarget(this)) != null))) {
                    // Placement and direction run only when not busy; the message timing below
                    // runs either way.
                    if (!BinaryValues.isBusy(this)) {
                        // Counts the field count down into fieldCount; when it reaches zero the
                        // screen is selected and cleared.
                        if (FieldAccessors.getFieldCount(this) > 0) {
                            fieldCount = FieldAccessors.getFieldCount(this) - 1;
                            if (FieldAccessors.getFieldCount(this) == 0) {
                                Accessors.select(GuardedAccessors.getScreen());
                                BinaryValues.clear(GuardedAccessors.getScreen());
                            }
                        }

                        // Targets move only on every third tick, and the easing closes the gap in
                        // between.
                        if (GuardedAccessors.getTick() % 3 == 0) {
                            if (StaticAccessors.getSide(BinaryValues.getFocus()) == 1) {
                                // The target sits 20 pixels to the side opposite the focus's
                                // facing: minus for side 1, plus for side -1. Any other side value
                                // leaves targetX unchanged.
                                targetX = (StaticAccessors.getX(BinaryValues.getFocus()) - 20) - BinaryValues.getOffsetX();
                            }
                            if (StaticAccessors.getSide(BinaryValues.getFocus()) == -1) {
                                targetX = (StaticAccessors.getX(BinaryValues.getFocus()) + 20) - BinaryValues.getOffsetX();
                            }
                            // Near either edge (within 24 of 0 or of the screen width), the
                            // target is pushed inward by half the target's height so the bubble
                            // stays on screen.
                            if (targetXIfNegative(this) <= 24) {
                                targetX = targetXIfNegative(this) + (BinaryValues.getHeight(StaticAccessors.getTarget(this)) / 2);
                            }
                            if (targetXIfNegative(this) >= (Accessors.getScreenWidth() - 24)) {
                                targetX = targetXIfNegative(this) - BinaryValues.getHeight(StaticAccessors.getTarget(this)) / 2;
                            }
                            // Aims 40 above the focus, converted to screen space by subtracting
                            // the scroll.
                            targetY = StaticAccessors.getY(BinaryValues.getFocus()) - 40 - Registry.getScrollY();

                            // Keeps targetY low enough for the lines to fit above it: 3 lines give
                            // (3+1)*12+10 = 58.
                            if ((Registry.getLines(StaticAccessors.getTarget(this)) != null) && ((targetYIfNegative(this) < (Registry.getLines(StaticAccessors.getTarget(this)).length + 1) * 12 + 10))) {
                                targetY = (Registry.getLines(StaticAccessors.getTarget(this)).length + 1) * 12 + 10;
                            }

                            if (Registry.getAttachment(Lookup.getMessage(StaticAccessors.getTarget(this))) != null) {
                                // Messages with an attachment are anchored to the target's top
                                // rather than the focus. The offsets depend on whether the screen
                                // width leaves 155 beyond the target width.
                                if ((Accessors.getScreenWidth() - 50) > StaticAccessors.getWidth(StaticAccessors.getTarget(this)) + 155) {
                                    targetX = (Accessors.getScreenWidth() - 60) - StaticAccessors.getWidth(StaticAccessors.getTarget(this)) / 2;
                                    targetY = StaticAccessors.getTop(StaticAccessors.getTarget(this)) + 10;
                                } else {
                                    targetX = (Accessors.getScreenWidth() - 20) - StaticAccessors.getWidth(StaticAccessors.getTarget(this)) / 2;
                                    targetY = StaticAccessors.getTop(StaticAccessors.getTarget(this)) + 45;
                                    // Screens wider than the limit or narrower than 220 keep the
                                    // right-hand x but use the 10 offset.
                                    if ((Accessors.getScreenWidth()) > StaticAccessors.getLimit()
                                            || (Accessors.getScreenWidth()) < 220) {
                                        targetX = (Accessors.getScreenWidth() - 20) - StaticAccessors.getWidth(StaticAccessors.getTarget(this)) / 2;
                                        targetY = StaticAccessors.getTop(StaticAccessors.getTarget(this)) + 10;
                                    }
                                }
                            }
                        }
                        // Direction compares the x easing start with the focus's screen x.
                        if (Accessors.getModified(this) > (StaticAccessors.getX(BinaryValues.getFocus()) - BinaryValues.getOffsetX())) {
                            direction = -1;
                        } else {
                            direction = 1;
                        }
                    }
                    // Message timing: remaining counts whole display periods down, and once it is
                    // zero, state counts characters that paint types out.
                    if (Lookup.getMessage(StaticAccessors.getTarget(this)) != null) {
                        // With more messages waiting, a finished head is dropped and the next one
                        // loaded.
                        if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) > 1) {
                            if (Lookup.getRemaining(Lookup.getMessage(StaticAccessors.getTarget(this))) == 0) {
                                MenuList bubble;
                                (bubble = StaticAccessors.getTarget(this)).state = FieldAccessors.getState(bubble) + 1;
                                // Example with length 12: the twelfth update after remaining
                                // reaches zero swaps messages.
                                if (FieldAccessors.getState(StaticAccessors.getTarget(this)) >= BinaryValues.getLength(Lookup.getMessage(StaticAccessors.getTarget(this)))) {
                                    StaticAccessors.getTarget(this).state = 0;
                                    GuardedAccessors.remove(StaticAccessors.getValue(StaticAccessors.getTarget(this)), 0);
                                    // The next head is read after index 0 is removed, and reset
                                    // prepares the target for it before returning.
                                    Message next = (Message) Registry.getMessage(StaticAccessors.getValue(StaticAccessors.getTarget(this)));
                                    StaticAccessors.getTarget(this).message = next;
                                    StaticAccessors.reset(StaticAccessors.getTarget(this));
                                    return;
                                }
                            } else {
                                // Stamps the time; remaining drops by one whenever 1000 time units
                                // have passed since the last decrement.
                                Lookup.getMessage(StaticAccessors.getTarget(this)).checkedAt = BinaryValues.getTime();
                                if (GuardedAccessors.getCheckedAt(Lookup.getMessage(StaticAccessors.getTarget(this)))
                                        - GuardedAccessors.getTickedAt(Lookup.getMessage(StaticAccessors.getTarget(this))) >= 1000L) {
                                    // tickedAt moves only on a decrement, so the gap keeps growing
                                    // until it reaches 1000.
                                    Lookup.getMessage(StaticAccessors.getTarget(this)).tickedAt = BinaryValues.getTime();
                                    Message message;
                                    (message = Lookup.getMessage(StaticAccessors.getTarget(this))).remaining = Lookup.getRemaining(message) - 1;
                                }
                                // The head is dropped as soon as its time is up; if that empties
                                // the queue, the idle countdown at the top takes over on later
                                // updates.
                                if (Lookup.getRemaining(Lookup.getMessage(StaticAccessors.getTarget(this))) == 0) {
                                    GuardedAccessors.remove(StaticAccessors.getValue(StaticAccessors.getTarget(this)), 0);
                                    if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) != 0) {
                                        Message next = (Message) Registry.getMessage(StaticAccessors.getValue(StaticAccessors.getTarget(this)));
                                        StaticAccessors.getTarget(this).message = next;
                                        StaticAccessors.reset(StaticAccessors.getTarget(this));
                                        return;
                                    }
                                }
                            }
                        } else if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) == 1) {
                            if (Lookup.getRemaining(Lookup.getMessage(StaticAccessors.getTarget(this))) == 0) {
                                MenuList bubble;
                                (bubble = StaticAccessors.getTarget(this)).state = FieldAccessors.getState(bubble) + 1;
                                // Example with length 12: state 12 sets pending and the parked
                                // target, and state 32 clears, leaving 20 updates for the bubble
                                // to ease away.
                                if (FieldAccessors.getState(StaticAccessors.getTarget(this)) >= BinaryValues.getLength(Lookup.getMessage(StaticAccessors.getTarget(this)))) {
                                    pending = true;
                                }
                                // Runs only on the exact frame the counter equals the length. It
                                // parks targetY at -40 and puts the cursor beside the focus:
                                // -20 for side 1, +20 otherwise.
                                if (FieldAccessors.getState(StaticAccessors.getTarget(this)) == BinaryValues.getLength(Lookup.getMessage(StaticAccessors.getTarget(this)))) {
                                    targetY = -40;
                                    int focusX = StaticAccessors.getX(BinaryValues.getFocus());
                                    int offsetX = BinaryValues.getOffsetX();
                                    if (StaticAccessors.getSide(BinaryValues.getFocus()) != 1) {
                                        sideOffset = 20;
                                    }
                                    targetX = sideOffset + (focusX - offsetX);
                                }
                                if (FieldAccessors.getState(StaticAccessors.getTarget(this)) >= BinaryValues.getLength(Lookup.getMessage(StaticAccessors.getTarget(this))) + 20) {
                                    StaticAccessors.getTarget(this).state = 0;
                                    BinaryValues.clear(StaticAccessors.getValue(StaticAccessors.getTarget(this)));
                                    StaticAccessors.getTarget(this).lines = null;
                                    return;
                                }
                            } else {
                                // Same once-per-1000 countdown as the multi-message branch.
                                Lookup.getMessage(StaticAccessors.getTarget(this)).checkedAt = BinaryValues.getTime();
                                if (GuardedAccessors.getCheckedAt(Lookup.getMessage(StaticAccessors.getTarget(this)))
                                        - GuardedAccessors.getTickedAt(Lookup.getMessage(StaticAccessors.getTarget(this))) >= 1000L) {
                                    Lookup.getMessage(StaticAccessors.getTarget(this)).tickedAt = BinaryValues.getTime();
                                    Message message;
                                    (message = Lookup.getMessage(StaticAccessors.getTarget(this))).remaining = Lookup.getRemaining(message) - 1;
                                }
                                // When the last message's time runs out it parks and clears at
                                // once, with no typing phase, and drops backgroundImage.
                                if (Lookup.getRemaining(Lookup.getMessage(StaticAccessors.getTarget(this))) == 0) {
                                    pending = true;
                                    targetY = -40;
                                    int focusX = StaticAccessors.getX(BinaryValues.getFocus());
                                    int offsetX = BinaryValues.getOffsetX();
                                    if (StaticAccessors.getSide(BinaryValues.getFocus()) != 1) {
                                        sideOffset = 20;
                                    }
                                    targetX = sideOffset + (focusX - offsetX);
                                    StaticAccessors.getTarget(this).state = 0;
                                    BinaryValues.clear(StaticAccessors.getValue(StaticAccessors.getTarget(this)));
                                    StaticAccessors.getTarget(this).lines = null;
                                    backgroundImage = null;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Queues text for the given number of seconds. The text is skipped when the queue is non-empty
     * and already holds it, based on the name of the message the registry returns.
     */
    public final void show(String text, int seconds) {
        Accessors.getLabel(text);
        Registry.setLabel(text);
        // The form BinaryValues.getText returns is what gets compared and queued, not the raw
        // text.
        String messageText = BinaryValues.getText(text);

        if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) <= 0 || !Registry.matches(messageText, BinaryValues.getName((Message) FieldAccessors.getMessage(StaticAccessors.getValue(StaticAccessors.getTarget(this)))))) {

            // Flush old messages if too many on the screen
            if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) > 10) {
                // Drops five from the front: 11 queued leaves 6, and the new message makes 7.
                for (int i = 0; i < 5; i++) {
                    GuardedAccessors.remove(StaticAccessors.getValue(StaticAccessors.getTarget(this)), 0);
                }
            }

            // Queued with no layout node and the flag off, unlike the layout overload.
            Accessors.addMessage(StaticAccessors.getTarget(this), messageText, seconds, null, false);
            // A message that is now alone starts beside the focus with no easing, since easedX and
            // easedY are set directly.
            if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) == 1) {
                easedY = 0;
                int focusX = StaticAccessors.getX(BinaryValues.getFocus());
                int offsetX = BinaryValues.getOffsetX();
                int sideOffset = (StaticAccessors.getSide(BinaryValues.getFocus()) == 1) ? -20 : 20;
                easedX = sideOffset + (focusX - offsetX);
            }
        }

        // Cleared even when the text was skipped, so paint stops drawing an empty queue.
        pending = false;
    }

    /**
     * Draws the bubble: its box centred on the eased x with its bottom on the eased y, holding the
     * head message's lines. A message that is typed out shows only the characters counted so far;
     * a finished one stays whole while the bubble leaves.
     */
    public final void paint(ScaledGraphics g) {
        MenuList bubble = StaticAccessors.getTarget(this);
        Object[] lines = Registry.getLines(bubble);
        // Nothing is drawn without lines, or with an empty queue unless pending keeps the leaving
        // bubble up.
        if (lines == null || (StaticAccessors.getCount(StaticAccessors.getValue(bubble)) == 0 && !pending))
            return;
        int width = StaticAccessors.getWidth(bubble);
        int height = BinaryValues.getHeight(bubble);
        // Example: width 100 at easedX 150 gives x 100, and y puts the box's bottom at easedY.
        int x = easedX - width / 2;
        int y = easedY - height;
        HudRenderer.drawSelection(x, y, width, height, g);
        // While remaining is zero and pending is unset, state is the number of characters to show;
        // otherwise the budget is unlimited.
        int shown = Lookup.getRemaining(Lookup.getMessage(bubble)) == 0 && !pending ? FieldAccessors.getState(bubble) : Integer.MAX_VALUE;
        // The budget is spent line by line: lines "abcde" and "fgh" with shown 6 draw all of the
        // first and "f" of the second, then stop.
        for (int i = 0; i < lines.length && shown > 0; i++) {
            String line = (String) lines[i];
            // Lines sit 12 apart with a 5-unit inset, the same 12-per-line spacing update uses to
            // keep targetY clear.
            Registry.drawText(GuardedAccessors.smallFont(), g, line.substring(0, Math.min(shown, line.length())), x + 5, y + 5 + i * 12, 0);
            shown -= line.length();
        }
    }

    /**
     * Queues layout-bound text for a fixed 3 seconds and stores the node's level in labelIndex;
     * unlike the other show it skips the duplicate check, the trimming and the placement.
     */
    public final void show(String text, LayoutNode layout, boolean flag) {
        labelIndex = Lookup.getLevel(layout);
        Accessors.addMessage(StaticAccessors.getTarget(this), text, 3, layout, flag);
        pending = false;
    }
}
