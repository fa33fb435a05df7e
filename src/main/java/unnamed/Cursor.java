package unnamed;

import main.Accessors;
import main.BinaryValues;
import main.Counters;
import main.GuardedAccessors;
import main.Lookup;
import main.Registry;

/**
 * Per-frame state for a bubble-style message cursor: eases two coordinates toward targets, flips a
 * blink toggle, and advances or expires the queued messages of the target MenuList.
 */
public final class Cursor {

    public int cacheRowsA[][];
    public MenuList inputValid;
    public int state;
    public int modified;
    public boolean pending;
    public boolean flagged;
    public int fieldCount;
    public int labelIndex;
    public SpriteSheet backgroundImage;
    private int direction;
    private int toggle;
    private int step;
    private int cachedFirst;
    private int anchorY;
    private int anchor;
    private int cursorRow;
    private int lineIndex;
    private int delta;

    public Cursor() {
        cacheRowsA = new int[3][];
        inputValid = new MenuList();
        flagged = true;
        int i;
        for (i = 0; i < StaticAccessors.getCacheRows(this).length; i++) {
            StaticAccessors.getCacheRows(this)[i] = new int[3];
        }
    }

    public static int toggleIfPositive(Cursor g) {
        int j = 0;
        if (Accessors.getObjectValue() > 0) {
            j = g.toggle;
        }
        return j;
    }

    private static int stepIfNegative(Cursor g) {
        int j = 0;
        if (Registry.getCount() < 0) {
            j = g.step;
        }
        return j;
    }

    public static int directionIfNonPositive(Cursor g) {
        int j = 0;
        if (Lookup.getCount() <= 0) {
            j = g.direction;
        }
        return j;
    }

    private static int cursorRowIfNegative(Cursor g) {
        int j = 0;
        if (Lookup.getCount() < 0) {
            j = g.cursorRow;
        }
        return j;
    }

    private static int lineIndexIfNonPositive(Cursor g) {
        int j = 0;
        if (Lookup.getCount() <= 0) {
            j = g.lineIndex;
        }
        return j;
    }

    private static int anchorYIfNonPositive(Cursor g) {
        int j = 0;
        if (Lookup.getCount() <= 0) {
            j = g.anchorY;
        }
        return j;
    }

    private static int cachedFirstIfNegative(Cursor g) {
        int j = 0;
        if (StaticAccessors.getMode() < 0) {
            j = g.cachedFirst;
        }
        return j;
    }

    /**
     * One frame of work. Early returns happen only after the current message has been replaced or
     * the queue cleared, so the frame's later steps never see a stale message.
     */
    public final void update() {
        int i = -20;
        if (StaticAccessors.getTarget(this) != null && StaticAccessors.getValue(StaticAccessors.getTarget(this)) != null
                && StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) == 0
                && GuardedAccessors.getState(this) != -40) {
            MenuList k;
            (k = StaticAccessors.getTarget(this)).timer = StaticAccessors.getTimer(k) - 1;

            if (StaticAccessors.getTimer(StaticAccessors.getTarget(this)) <= 0) {
                state = -40;
                StaticAccessors.getTarget(this).state = 0;
                BinaryValues.clear(StaticAccessors.getValue(StaticAccessors.getTarget(this)));
                StaticAccessors.getTarget(this).flagOne = null;
                StaticAccessors.getTarget(this).timer = 200;
            }
        }

        if (!Accessors.isReady(this, FieldAccessors.getKey()) || StaticAccessors.find(GuardedAccessors.getCurrent()) == null) {
            if (FieldAccessors.isActive(this)) {
                if (GuardedAccessors.getState(this) != cachedFirstIfNegative(this)) {
                    // Easing step: the gap to the target is scaled by 4 and added to a 4-bit
                    // fractional accumulator. The whole part (accumulator >> 4) moves the
                    // position, and the low nibble (& 0xf) carries over. Example: target 30, state
                    // 20 gives anchor 40; with anchorY 0 the position moves by 2 and anchorY keeps
                    // 8.
                    anchor = (cachedFirstIfNegative(this) - GuardedAccessors.getState(this)) << 2;
                    anchorY = anchorYIfNonPositive(this) + (Counters.getValue() <= 0 ? anchor : 0);

                    state = GuardedAccessors.getState(this) + (anchorYIfNonPositive(this) >> 4);

                    // Keeping only the low four bits of the accumulator is what makes the motion
                    // smooth. Without it the same gap would be re-added every frame and the
                    // position would overshoot.
                    anchorY = anchorYIfNonPositive(this) & 0xf;
                }

                if (Accessors.getModified(this) != cursorRowIfNegative(this)) {
                    // Same fixed-point easing as above, applied to the second coordinate, with
                    // cursorRow as its target.
                    delta = (cursorRowIfNegative(this) - Accessors.getModified(this)) << 2;
                    lineIndex = lineIndexIfNonPositive(this) + (GuardedAccessors.getDepth() <= 0 ? delta : 0);

                    modified = Accessors.getModified(this) + (lineIndexIfNonPositive(this) >> 4);

                    lineIndex = lineIndexIfNonPositive(this) & 0xf;

                }
                // The toggle flips every sixth frame. step counts 1..5 and then wraps to 0 on the
                // frame that flips.
                step = stepIfNegative(this) + 1;
                if (stepIfNegative(this) == 5) {
                    step = 0;
                    if (toggleIfPositive(this) == 0) {
                        toggle = 1;
                    } else {
                        toggle = 0;
                    }
                }

                // The first test already guarantees the target is non-null, so the inner null
                // check never decides the result. In effect the block runs only when a current
                // message exists.
                if (StaticAccessors.getTarget(this) != null && ((StaticAccessors.getTarget(this) == null) || (Lookup.getMessage(StaticAccessors.getTarget(this)) != null))) {
                    if (!BinaryValues.isBusy(this)) {
                        if (FieldAccessors.getFieldCount(this) > 0) {
                            // Counts down once per frame. The screen is selected and cleared only
                            // on the frame the count reaches exactly 0, not on every frame after
                            // that.
                            fieldCount = FieldAccessors.getFieldCount(this) - 1;
                            if (FieldAccessors.getFieldCount(this) == 0) {
                                Accessors.select(GuardedAccessors.getScreen());
                                BinaryValues.clear(GuardedAccessors.getScreen());
                            }
                        }

                        // Target positions are recomputed only every third tick, which limits how
                        // often the cursor jumps while following the focus.
                        if (GuardedAccessors.getTick() % 3 == 0) {
                            if (StaticAccessors.getSide((Object) BinaryValues.getFocus()) == 1) {
                                // The target sits 20 pixels to the side opposite the focus's
                                // facing: minus for side 1, plus for side -1. Any other side value
                                // leaves cursorRow unchanged.
                                cursorRow = (StaticAccessors.getX((Object) BinaryValues.getFocus()) - 20) - BinaryValues.getOffsetX();
                            }
                            if (StaticAccessors.getSide((Object) BinaryValues.getFocus()) == -1) {
                                cursorRow = (StaticAccessors.getX((Object) BinaryValues.getFocus()) + 20) - BinaryValues.getOffsetX();
                            }
                            // Near either edge (within 24 of 0 or of the screen width), the
                            // target is pushed inward by half the target's height so the bubble
                            // stays on screen.
                            if (cursorRowIfNegative(this) <= 24) {
                                cursorRow = cursorRowIfNegative(this) + (BinaryValues.getHeight(StaticAccessors.getTarget(this)) / 2);
                            }
                            if (cursorRowIfNegative(this) >= (Accessors.getScreenHeight() - 24)) {
                                cursorRow = cursorRowIfNegative(this) - BinaryValues.getHeight(StaticAccessors.getTarget(this)) / 2;
                            }
                            cachedFirst = StaticAccessors.getY((Object) BinaryValues.getFocus()) - 40 - Registry.getMargin();

                            // Lower bound so all lines fit above: each line takes 12 plus one
                            // spare line and 10 margin. Example: 3 lines gives a minimum of
                            // (3+1)*12+10 = 58.
                            if ((Registry.getLines(StaticAccessors.getTarget(this)) != null) && ((cachedFirstIfNegative(this) < (Registry.getLines(StaticAccessors.getTarget(this)).length + 1) * 12 + 10))) {
                                cachedFirst = (Registry.getLines(StaticAccessors.getTarget(this)).length + 1) * 12 + 10;
                            }

                            if (Registry.getAttachment(Lookup.getMessage(StaticAccessors.getTarget(this))) != null) {
                                // Messages with an attachment are anchored to the target's top
                                // rather than the focus. The offsets depend on whether the screen
                                // width leaves 155 beyond the target width.
                                if ((Accessors.getScreenHeight() - 50) > StaticAccessors.getWidth(StaticAccessors.getTarget(this)) + 155) {
                                    cursorRow = (Accessors.getScreenHeight() - 60) - StaticAccessors.getWidth(StaticAccessors.getTarget(this)) / 2;
                                    cachedFirst = StaticAccessors.getTop(StaticAccessors.getTarget(this)) + 10;
                                } else {
                                    cursorRow = (Accessors.getScreenHeight() - 20) - StaticAccessors.getWidth(StaticAccessors.getTarget(this)) / 2;
                                    cachedFirst = StaticAccessors.getTop(StaticAccessors.getTarget(this)) + 45;
                                    if ((Accessors.getScreenHeight()) > StaticAccessors.getLimit()
                                            || (Accessors.getScreenHeight()) < 220) {
                                        cursorRow = (Accessors.getScreenHeight() - 20) - StaticAccessors.getWidth(StaticAccessors.getTarget(this)) / 2;
                                        cachedFirst = StaticAccessors.getTop(StaticAccessors.getTarget(this)) + 10;
                                    }
                                }
                            }
                        }
                        // Faces the cursor toward the focus: -1 when the eased coordinate is right
                        // of the focus's screen x, otherwise 1.
                        if (Accessors.getModified(this) > (StaticAccessors.getX((Object) BinaryValues.getFocus()) - BinaryValues.getOffsetX())) {
                            direction = -1;
                        } else {
                            direction = 1;
                        }
                    }
                    if (Lookup.getMessage(StaticAccessors.getTarget(this)) != null) {
                        // With more than one queued message, the target's state works as a
                        // character counter while remaining is 0. Once it passes the message
                        // length, the head is dropped and the next message becomes current.
                        if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) > 1) {
                            if (Lookup.getRemaining(Lookup.getMessage(StaticAccessors.getTarget(this))) == 0) {
                                MenuList k;
                                (k = StaticAccessors.getTarget(this)).state = FieldAccessors.getState(k) + 1;
                                if (FieldAccessors.getState(StaticAccessors.getTarget(this)) >= BinaryValues.getLength(Lookup.getMessage(StaticAccessors.getTarget(this)))) {
                                    StaticAccessors.getTarget(this).state = 0;
                                    GuardedAccessors.remove(StaticAccessors.getValue(StaticAccessors.getTarget(this)), 0);
                                    Message ii = (Message) Registry.getMessage(StaticAccessors.getValue(StaticAccessors.getTarget(this)));
                                    StaticAccessors.getTarget(this).message = ii;
                                    StaticAccessors.reset(StaticAccessors.getTarget(this));
                                    return;
                                }
                            } else {
                                // Countdown path: remaining drops by one at most once per 1000 ms
                                // of getTime, measured from the last tick and not from the last
                                // check.
                                Lookup.getMessage(StaticAccessors.getTarget(this)).checkedAt = BinaryValues.getTime();
                                if (GuardedAccessors.getCheckedAt(Lookup.getMessage(StaticAccessors.getTarget(this)))
                                        - GuardedAccessors.getTickedAt(Lookup.getMessage(StaticAccessors.getTarget(this))) >= 1000L) {
                                    Lookup.getMessage(StaticAccessors.getTarget(this)).tickedAt = BinaryValues.getTime();
                                    Message ii;
                                    (ii = Lookup.getMessage(StaticAccessors.getTarget(this))).remaining = Lookup.getRemaining(ii) - 1;
                                }
                                if (Lookup.getRemaining(Lookup.getMessage(StaticAccessors.getTarget(this))) == 0) {
                                    // Once the countdown ends, the head is removed. The switch to
                                    // the next message happens only if the queue is still
                                    // non-empty; otherwise this frame keeps going.
                                    GuardedAccessors.remove(StaticAccessors.getValue(StaticAccessors.getTarget(this)), 0);
                                    if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) != 0) {
                                        Message ii = (Message) Registry.getMessage(StaticAccessors.getValue(StaticAccessors.getTarget(this)));
                                        StaticAccessors.getTarget(this).message = ii;
                                        StaticAccessors.reset(StaticAccessors.getTarget(this));
                                        return;
                                    }
                                }
                            }
                        } else if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) == 1) {
                            if (Lookup.getRemaining(Lookup.getMessage(StaticAccessors.getTarget(this))) == 0) {
                                MenuList k;
                                (k = StaticAccessors.getTarget(this)).state = FieldAccessors.getState(k) + 1;
                                if (FieldAccessors.getState(StaticAccessors.getTarget(this)) >= BinaryValues.getLength(Lookup.getMessage(StaticAccessors.getTarget(this)))) {
                                    pending = true;
                                }
                                // Runs only on the exact frame the counter equals the length. It
                                // parks cachedFirst at -40 and puts the cursor beside the focus:
                                // -20 for side 1, +20 otherwise.
                                if (FieldAccessors.getState(StaticAccessors.getTarget(this)) == BinaryValues.getLength(Lookup.getMessage(StaticAccessors.getTarget(this)))) {
                                    cachedFirst = -40;
                                    int i1 = StaticAccessors.getX((Object) BinaryValues.getFocus());
                                    int i2 = BinaryValues.getOffsetX();
                                    if (StaticAccessors.getSide((Object) BinaryValues.getFocus()) != 1) {
                                        i = 20;
                                    }
                                    cursorRow = i + (i1 - i2);
                                }
                                if (FieldAccessors.getState(StaticAccessors.getTarget(this)) >= BinaryValues.getLength(Lookup.getMessage(StaticAccessors.getTarget(this))) + 20) {
                                    StaticAccessors.getTarget(this).state = 0;
                                    BinaryValues.clear(StaticAccessors.getValue(StaticAccessors.getTarget(this)));
                                    StaticAccessors.getTarget(this).flagOne = null;
                                    return;
                                }
                            } else {
                                Lookup.getMessage(StaticAccessors.getTarget(this)).checkedAt = BinaryValues.getTime();
                                if (GuardedAccessors.getCheckedAt(Lookup.getMessage(StaticAccessors.getTarget(this)))
                                        - GuardedAccessors.getTickedAt(Lookup.getMessage(StaticAccessors.getTarget(this))) >= 1000L) {
                                    Lookup.getMessage(StaticAccessors.getTarget(this)).tickedAt = BinaryValues.getTime();
                                    Message ii;
                                    (ii = Lookup.getMessage(StaticAccessors.getTarget(this))).remaining = Lookup.getRemaining(ii) - 1;
                                }
                                // A single timed message that expires clears the queue and the
                                // background image immediately, with no linger period.
                                if (Lookup.getRemaining(Lookup.getMessage(StaticAccessors.getTarget(this))) == 0) {
                                    pending = true;
                                    cachedFirst = -40;
                                    int i1 = StaticAccessors.getX((Object) BinaryValues.getFocus());
                                    int i2 = BinaryValues.getOffsetX();
                                    if (StaticAccessors.getSide((Object) BinaryValues.getFocus()) != 1) {
                                        i = 20;
                                    }
                                    cursorRow = i + (i1 - i2);
                                    StaticAccessors.getTarget(this).state = 0;
                                    BinaryValues.clear(StaticAccessors.getValue(StaticAccessors.getTarget(this)));
                                    StaticAccessors.getTarget(this).flagOne = null;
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
     * Queues text s with duration/type i. The text is skipped when the queue is non-empty and
     * already holds it, based on the name of the message the registry returns.
     */
    public final void show(String s, int i) {
        Accessors.getLabel(s);
        Registry.setLabel(s);
        String s1 = BinaryValues.getText(s);

        if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) <= 0 || !Registry.contains(s1, BinaryValues.getName((Message) FieldAccessors.getMessage(StaticAccessors.getValue(StaticAccessors.getTarget(this)))))) {

            // Flush old messages if too many on the screen
            if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) > 10) {
                for (int i1 = 0; i1 < 5; i1++) {
                    GuardedAccessors.remove(StaticAccessors.getValue(StaticAccessors.getTarget(this)), 0);
                }
            }

            Accessors.addMessage(StaticAccessors.getTarget(this), s1, i, null, false);
            // When this is the only message, the counter restarts and the coordinate snaps beside
            // the focus, 20 pixels to the side opposite its facing, instead of easing in from a
            // stale spot.
            if (StaticAccessors.getCount(StaticAccessors.getValue(StaticAccessors.getTarget(this))) == 1) {
                state = 0;
                int i1 = StaticAccessors.getX((Object) BinaryValues.getFocus());
                int j1 = BinaryValues.getOffsetX();
                int k1 = (StaticAccessors.getSide((Object) BinaryValues.getFocus()) == 1) ? -20 : 20;
                modified = k1 + (i1 - j1);
            }
        }

        // Cleared on every call, including when the text was a duplicate and was not added.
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
        if (lines == null || (StaticAccessors.getCount(StaticAccessors.getValue(bubble)) == 0 && !pending))
            return;
        int width = StaticAccessors.getWidth(bubble);
        int height = BinaryValues.getHeight(bubble);
        int x = modified - width / 2;
        int y = state - height;
        HudRenderer.drawSelection(x, y, width, height, g);
        int shown = Lookup.getRemaining(Lookup.getMessage(bubble)) == 0 && !pending ? FieldAccessors.getState(bubble) : Integer.MAX_VALUE;
        for (int i = 0; i < lines.length && shown > 0; i++) {
            String line = (String) lines[i];
            Registry.drawImage2(GuardedAccessors.getScreenHeight(), g, line.substring(0, Math.min(shown, line.length())), x + 5, y + 5 + i * 12, 0);
            shown -= line.length();
        }
    }

    /**
     * Layout variant: the message is always added with type 3, and the layout's level is recorded
     * in labelIndex.
     */
    public final void show(String s, LayoutNode layout, boolean flag) {
        labelIndex = Lookup.getLevel(layout);
        Accessors.addMessage(StaticAccessors.getTarget(this), s, 3, layout, flag);
        pending = false;
    }
}
