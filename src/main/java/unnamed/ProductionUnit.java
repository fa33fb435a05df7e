/*
 * A unit that draws its body, an optional bar and label, one icon per stored item and a cycling
 * recipe part. Its tick counts a timer down once per second, marks the unit pending when it can
 * produce, and writes a record after 20 pending ticks. Tick also rebuilds the popup text when
 * asked. The constructor creates a PopupFrame and registers it with Game, and the pending,
 * tickCount and refreshPopup fields carry state from one tick call to the next. Draw and tick read
 * most values through Accessors, ItemStore, Logic and Session helpers rather than through the
 * fields directly, and tick finishes by calling the superclass tick.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.Effects;
import main.Game;
import main.Logic;
import main.Session;
import main.Strings;
import main.Ui;

public final class ProductionUnit extends Unit implements Listener {
    public static boolean flag;
    private static Image itemIcon;
    /**
     * Read through charTable() by Strings.decode and Ui.decode: entries 0 to 31 give the icon
     * resource name, and entries 32 and 33 each give one character that is placed between count
     * and capacity in the popup text.
     */
    private static final short[] encodedChars = {2455, 2517,
            2521, 2513, 2518, 2545, 2517, 2521, 2527, 2525, 2455, 2517, 2497, 2540, 2525, 2496, 2508, 2509, 2506, 2525,
            2442, 2524, 2512, 2521, 2508, 2524, 2521, 2509, 2454, 2504, 2518, 2527, 3145, 2641};

    public int             frameCount;
    public int             frameIndex;
    public int             countLimit;
    public int             anchorY;
    public String     label;
    public boolean  busy;
    public int[]      xOffsets;
    public int[]      yOffsets;
    public boolean refreshPopup;
    public boolean   ready;
    public int             timer;
    public long      cooldown;
    public long          tickTime;
    private         PopupFrame popup;
    private         boolean    pending;
    private         int        tickCount = 0;

    static {
        // Runs once per class load; flag becomes true only when Strings.guard() is negative, and
        // tick copies flag into the popup's visibility.
        Effects.preload(93);
        if (Strings.guard() < 0) {
            String resource = Strings.decode(charTable(), 0, 32, 2488);
            // itemIcon is null unless this check passes, and drawing code later uses it as the
            // per-item icon.
            itemIcon = Ui.guard() <= 0
                    ? ImageLoader.loadImageOrNull(resource)
                    : null;
            flag = true;
        }
    }

    /**
     * Passes all six values to Unit, then builds the popup and gives it a Sprite that points back
     * at this unit; popupOf must return the popup here or the sprite assignment throws
     * NullPointerException.
     */
    public ProductionUnit(final int state, final int x, final int y, final int count, final int capacity, final int mode) {
        super(state, x, y, count, capacity, mode);
        this.popup = new PopupFrame(Session.popupStyle(), 0, 0);
        popupOf(this).sprite = new Sprite(null, this, 1, null);
        Game.register(popupOf(this));
    }

    /**
     * Returns the popup only while Logic.guard() is positive, otherwise null.
     */
    private static PopupFrame popupOf(final ProductionUnit unit) {
        return Logic.guard() > 0 ? unit.popup : null;
    }

    /**
     * Returns the stored tick count while Logic.guard() is non-negative, otherwise 0.
     */
    private static int tickCountOf(final ProductionUnit unit) {
        return Logic.guard() >= 0 ? unit.tickCount : 0;
    }

    private static short[] charTable() {
        return Game.guard() <= 0 ? encodedChars : null;
    }

    @Override
    public final void dispatch(final int code, final Object payload) {
        // Only code 1 is handled, by sending byte 1 for the current world; the payload and all
        // other codes are ignored.
        if (code == 1) {
            Session.send(Logic.world(), (byte) 1);
        }
    }

    @Override
    public final void draw(final Graphics painter) {
        // State 0 draws nothing; other states index ItemStore.frameSizes(), where column 3 is
        // halved for horizontal centring and column 4 is subtracted vertically.
        if (Accessors.stateOf(this) != 0) {
            Logic.drawBody(painter, Accessors.stateOf(this), Accessors.xOf(this), Accessors.yOf(this), 0, Game.bodyStyle());
            // When this unit owns the current id's item, a 9 by 6 bar region is drawn just above
            // the frame and the label is raised to 20 pixels above it, otherwise 17; for example y
            // 100 and column 4 of 30 put the bar bottom at 69 and the label at 50, or at 53
            // without the bar.
            if (ItemStore.lookup(Game.currentId()) != null
                    && Logic.owns(ItemStore.lookup(Game.currentId()), this)) {
                final Image image = Logic.barImage();
                final int x = Accessors.xOf(this);
                final int y = Accessors.yOf(this) - ItemStore.frameSizes()[Accessors.stateOf(this)][4] - 1;
                if (Session.guard() < 0) {
                    painter.drawRegion(image, 0, 0, 9, 6, 0, x, y, Graphics.BOTTOM | Graphics.HCENTER);
                }
                if (ItemStore.labelOf(this) != null) {
                    Effects.drawLabel(Game.canvas(), painter, ItemStore.labelOf(this), Accessors.xOf(this),
                            Accessors.yOf(this) - ItemStore.frameSizes()[Accessors.stateOf(this)][4] - 20, 2,
                            Effects.labelFont());
                }
            }
            else if (ItemStore.labelOf(this) != null) {
                Effects.drawLabel(Game.canvas(), painter, ItemStore.labelOf(this), Accessors.xOf(this),
                        Accessors.yOf(this) - ItemStore.frameSizes()[Accessors.stateOf(this)][4] - 17, 2,
                        Effects.labelFont());
            }
            // one icon per stored item, stops at the first failure
            int i = 0;
            while (true) {
                try {
                    if (i >= ItemStore.countOf(this)) {
                        break;
                    }
                    final Image image = Accessors.guard() < 0 ? itemIcon : null;
                    // For example x 50, xOffsets[i] 4 and column 3 of 20 give iconX 44; iconY is y
                    // plus yOffsets[i] minus column 4, so icons are placed relative to the frame's
                    // top.
                    final int iconX = Accessors.xOf(this) + Accessors.xOffsetsOf(this)[i]
                            - ItemStore.frameSizes()[Accessors.stateOf(this)][3] / 2;
                    final int iconY = Accessors.yOf(this) + Ui.yOffsetsOf(this)[i]
                            - ItemStore.frameSizes()[Accessors.stateOf(this)][4];
                    if (Session.guard() < 0) {
                        painter.drawImage(image, iconX, iconY, 0);
                    }
                }
                catch (Exception ex) {
                    break;
                }
                i++;
            }
            // The recipe part is drawn only in mode 0, with a recipe and a non-negative frame, 5
            // pixels right of x plus offset plus half the width, at its height plus y minus 15.
            if (Effects.animationFrameOf(this) >= 0
                    && Logic.recipeOf(this) != null
                    && Ui.modeOf(this) == 0) {
                final int sprite = Ui.spriteOf(Logic.partsOf(Logic.recipeOf(this))[Effects.animationFrameOf(this)]);
                final int x = Accessors.xOf(this);
                final int offset = Accessors.offsetOf(Logic.partsOf(Logic.recipeOf(this))[Effects.animationFrameOf(this)]);
                final int halfWidth = ItemStore.frameSizes()[Accessors.stateOf(this)][3] / 2;
                final int y = Accessors.yOf(this);
                Logic.drawItem(painter, sprite, x + offset + halfWidth + 5,
                        Logic.heightOf(Logic.partsOf(Logic.recipeOf(this))[Effects.animationFrameOf(this)]) + (y - 15),
                        0, Graphics.HCENTER | Graphics.VCENTER);
                // Advancing only on even global frame counts shows each part for two frames, and
                // the frame wraps to 0 after the last part.
                if (Effects.frameCounter() % 2 == 0) {
                    this.animationFrame = Effects.animationFrameOf(this) + 1;
                    if (Effects.animationFrameOf(this) >= Logic.partsOf(Logic.recipeOf(this)).length) {
                        this.animationFrame = 0;
                    }
                }
            }
        }
    }

    @Override
    public final void tick() {
        popupOf(this).visible = Ui.guard() < 0 ? flag : false;
        this.tickTime = Game.currentTime();
        // refresh the timer at most once per second
        if (ItemStore.timeOf(this) - (Game.guard() < 0 ? this.cooldown : 0L) >= 1000L) {
            // The decrement is followed by a clamp, so the timer runs 3, 2, 1, 0, 0; cooldown
            // keeps the time of this step so the next step waits another 1000 ms.
            this.timer = Logic.timerOf(this) - 1;
            this.cooldown = ItemStore.timeOf(this);
            if (Logic.timerOf(this) < 0) {
                this.timer = 0;
            }
        }
        // When idle, a unit that is not full and whose timer has reached 0 becomes pending; when
        // busy, reaching 0 clears busy and sets pending whatever the count.
        if (!Session.isBusy(this)) {
            if (ItemStore.countOf(this) < Logic.capacityOf(this) && Logic.timerOf(this) == 0) {
                this.pending = true;
            }
        }
        else if (Logic.timerOf(this) == 0) {
            this.busy = false;
            this.pending = true;
        }
        if (Logic.guard() >= 0 ? this.pending : false) {
            // tickCount grows once per pending tick and resets only at 20, so one save happens per
            // 20 pending ticks.
            this.tickCount = tickCountOf(this) + 1;
            // after 20 ticks the pending state is written out
            if (tickCountOf(this) == 20) {
                this.tickCount = 0;
                this.pending = false;
                final GameWorld world = Logic.world();
                RecordWriter record = null;
                try {
                    // The record carries tag -34 and the int 2 and is saved against the world's
                    // saveData; an exception is reported, and finally closes the writer whether or
                    // not writing succeeded.
                    record = new RecordWriter((byte) (-34));
                    Ui.writeInt(Game.streamOf(record), 2);
                    Game.save(Effects.guard() < 0 ? world.saveData : null, record);
                }
                catch (Exception ex) {
                    Session.report(ex);
                }
                finally {
                    Session.close(record);
                }
            }
        }
        if (Session.guard() < 0 ? this.refreshPopup : false) {
            // Clearing the flag first means the text is rebuilt once per request; the first branch
            // shows count and capacity, or the busy text, above the formatted timer.
            this.refreshPopup = false;
            if (Logic.timerOf(this) >= 0 && ItemStore.countOf(this) < Logic.capacityOf(this)
                    || Logic.timerOf(this) >= 0 && Session.isBusy(this)
                    || Accessors.isReady(this)) {
                final PopupFrame frame = popupOf(this);
                String first;
                if (!Session.isBusy(this)) {
                    first = Logic.textOf(Effects.append(ItemStore.append(new StringBuffer(Accessors.toText(ItemStore.countOf(this))),
                            Ui.decode(charTable(), 32, 1, 3174)),
                            Logic.capacityOf(this)));
                }
                else {
                    first = Strings.guard() <= 0 ? Texts.busyText : null;
                }
                final String second = Logic.format(Logic.timerOf(this));
                final int x = Accessors.xOf(this);
                final int y = Accessors.yOf(this);
                final int height = ItemStore.frameSizes()[Accessors.stateOf(this)][4];
                Ui.showLines(frame, new String[]{first, second}, x, y - 20 - height);
            }
            else if (ItemStore.countOf(this) == Logic.capacityOf(this) && !Session.isBusy(this)) {
                final PopupFrame frame = popupOf(this);
                final String first = Logic.guard() >= 0 ? Texts.fullText : null;
                final String second = Logic.textOf(Effects.append(ItemStore.append(new StringBuffer(Accessors.toText(ItemStore.countOf(this))),
                        Ui.decode(charTable(), 33, 1, 2686)),
                        Logic.capacityOf(this)));
                final int x = Accessors.xOf(this);
                final int y = Accessors.yOf(this);
                final int height = ItemStore.frameSizes()[Accessors.stateOf(this)][4];
                Ui.showLines(frame, new String[]{first, second}, x, y - 20 - height);
            }
        }
        if (Logic.timerOf(this) >= 0 && ItemStore.countOf(this) < Logic.capacityOf(this)
                || Logic.timerOf(this) >= 0 && Session.isBusy(this)) {
            // Only the last popup line is rewritten each tick, so the countdown stays current
            // between full rebuilds.
            Effects.linesOf(popupOf(this))[Effects.linesOf(popupOf(this)).length - 1] = Logic.format(Logic.timerOf(this));
        }
        if (Accessors.isReady(this)) {
            popupOf(this).visible = false;
            // count minus 1 indexes the offset arrays, so a ready unit needs at least one stored
            // item; effect 98 spawns at the newest item's icon position.
            Game.spawnEffect(98,
                    Accessors.xOf(this) + Accessors.xOffsetsOf(this)[ItemStore.countOf(this) - 1]
                            - ItemStore.frameSizes()[Accessors.stateOf(this)][3] / 2,
                    Accessors.yOf(this) + Ui.yOffsetsOf(this)[ItemStore.countOf(this) - 1]
                            - ItemStore.frameSizes()[Accessors.stateOf(this)][4],
                    1);
            this.frameIndex = ItemStore.countOf(this) - 1;
            if (Effects.frameCounter() % 2 == 0) {
                Logic.playTick();
            }
            final int count = ItemStore.countOf(this);
            // When Logic.guard() is negative, the limit reads as 0.
            final int limit = Logic.guard() >= 0 ? this.countLimit : 0;
            // When the count reaches countLimit the popup is shown again and refreshPopup is set so the
            // next tick rebuilds its text.
            if (count == limit) {
                popupOf(this).visible = true;
                this.refreshPopup = true;
                this.ready = false;
            }
        }
        // The superclass tick runs last, after this unit's state for the tick is settled.
        super.tick();
    }
}
