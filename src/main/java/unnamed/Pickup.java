/*
 * A moving game object that steps toward a target point each tick, and for descriptor id 22 also
 * precomputes 120 points on a circle and runs frame and cycle counters. The static initializer
 * loads four shared images from paths decoded out of one short array. A constructor sets the start
 * position and target, update retargets and sets state 2, and reset is the per-tick step that
 * moves, clamps on overshoot, detaches on arrival and advances the counters. Most fields are read
 * through static accessors that return the field only when an external value check passes, and 0
 * or null otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Pickup implements StreamSource
{
    public static Image instance;
    // Encoded image paths, decoded in the static initializer
    private static final short ImagesNumbers[] = {1683, 1745,
            1757, 1749, 1746, 1781, 1745, 1757, 1755, 1753, 1683, 1745, 1733, 1768, 1753, 1732, 1736, 1737, 1742, 1753,
            1678, 1752, 1754, 1744, 1757, 1742, 1753, 1682, 1740, 1746, 1755, 2955, 3017, 3013, 3021, 3018, 3053, 3017,
            3013, 3011, 3009, 2955, 3017, 3037, 3056, 3009, 3036, 3024, 3025, 3030, 3009, 2966, 3008, 3021, 3024, 3009,
            3017, 3013, 3025, 3030, 3013, 2965, 2954, 3028, 3018, 3011, 2945, 3011, 3023, 3015, 3008, 3047, 3011, 3023,
            3017, 3019, 2945, 3011, 3031, 3066, 3019, 3030, 3034, 3035, 3036, 3019, 2972, 3018, 3015, 3034, 3019, 3011,
            3023, 3035, 3036, 3023, 2972, 2944, 3038, 3008, 3017, 615, 549, 553, 545, 550, 513, 549, 553, 559, 557, 615,
            549, 561, 540, 557, 560, 572, 573, 570, 557, 634, 556, 545, 572, 557, 549, 553, 573, 570, 553, 635, 614,
            568, 550, 559};
    /**
     * Like instance, these three stay null unless Utils.guardValue() is negative when the class
     * initializes.
     */
    private static Image backgroundImage;
    private static Image bodyImage;
    private static Image orbitImage;

    public int posX;
    public int posY;
    public int kind;
    public int type;
    public FrameData frameData;
    /**
     * Set to 1 by the first constructor and to 2 by update; the second constructor leaves it at 0.
     * reset moves the object while the reported state is positive and counts it down while it is
     * zero or less.
     */
    public byte state;
    private int targetX;
    private int targetY;
    /**
     * Per-tick increments added to posX and posY in reset; a zero step makes reset snap straight
     * to the target.
     */
    private int stepX;
    private int stepY;
    private int radius;
    private int centerX;
    private int centerY;
    private int angle;
    /**
     * 360 / pointCount, so 3 degrees for the fixed 120 points, which gives angles 0, 3, ... 357.
     */
    private int angleStep;
    private int pointCount;
    private int sinParts[];
    private int cosParts[];
    private int pointsX[];
    private int pointsY[];
    /**
     * frameCounter wraps at pointCount and cycleCounter wraps at 40 in reset.
     */
    private int frameCounter;
    private int cycleCounter;

    static
    {
        // The decode calls take the array, a start offset, a length and a key; the four ranges
        // start at 0, 31, 66 and 101.
        main.Registry.prepare(62);
        if(Utils.guardValue() < 0)
        {
            instance = loadImage(main.Coords.decode(imagesNumbers(), 0, 31, 1724));
            backgroundImage = loadImage(main.Strings.decode(imagesNumbers(), 31, 35, 2980));
            bodyImage = loadImage(main.Registry.decode(imagesNumbers(), 66, 35, 2990));
            orbitImage = loadImage(main.Scene.decode(imagesNumbers(), 101, 35, 584));
        }
    }

    /**
     * Position and target start equal, so reset has nothing to move until update is called. The
     * circle points are filled only for orbiting objects and only outside simple mode.
     */
    public Pickup(int kind, short type, short frameId, int x, int y, short radius)
    {
        this.type = type;
        frameData = main.Scene.frameData(frameId);
        targetX = x;
        posX = x;
        targetY = y;
        posY = y;
        state = 1;
        this.kind = kind;
        if(isOrbiting(this))
        {
            this.radius = radius;
            centerX = main.Entities.xOf(this);
            centerY = main.Coords.yOf(this);
            pointCount = 120;
            angle = 0;
            if(!main.Scene.isSimpleMode())
            {
                // Every array is sized through getPointCount, so a failed check yields 0-length
                // arrays and an ArithmeticException from this division.
                angleStep = 360 / getPointCount(this);
                sinParts = new int[getPointCount(this)];
                cosParts = new int[getPointCount(this)];
                pointsX = new int[getPointCount(this)];
                pointsY = new int[getPointCount(this)];
                // An early return here leaves all four arrays zero-filled.
                if(main.Strings.modeValue() > 0)
                    return;
                if(!main.Scene.isSimpleMode())
                {
                    // Points on a circle around the center, angle measured in degrees per quadrant
                    for(int n = 0; n < getCosParts(this).length; n++)
                    {
                        // Both parts are made positive, and the quadrant branch below supplies the
                        // sign. With radius 40 and a trig value of 512, the part is 40 * 512 /
                        // 1024 = 20.
                        getCosParts(this)[n] = MathUtils.abs(getRadius(this) * Utils.cos(getAngle(this)) / 1024);
                        getSinParts(this)[n] = MathUtils.abs(getRadius(this) * Utils.sin(getAngle(this)) / 1024);
                        if(getAngle(this) < 90)
                        {
                            getPointsX(this)[n] = getCenterX(this) + getSinParts(this)[n];
                            getPointsY(this)[n] = getCenterY(this) - getCosParts(this)[n];
                        }
                        else
                        if(getAngle(this) >= 90 && getAngle(this) < 180)
                        {
                            getPointsX(this)[n] = getCenterX(this) - getSinParts(this)[n];
                            getPointsY(this)[n] = getCenterY(this) - getCosParts(this)[n];
                        }
                        else
                        if(getAngle(this) >= 180 && getAngle(this) < 270)
                        {
                            getPointsX(this)[n] = getCenterX(this) - getSinParts(this)[n];
                            getPointsY(this)[n] = getCenterY(this) + getCosParts(this)[n];
                        }
                        else
                        {
                            getPointsX(this)[n] = getCenterX(this) + getSinParts(this)[n];
                            getPointsY(this)[n] = getCenterY(this) + getCosParts(this)[n];
                        }
                        // The angle only advances when modeValue() is negative; otherwise every
                        // slot gets the angle-0 point.
                        int current = getAngle(this);
                        int step;
                        if(main.Strings.modeValue() < 0)
                            step = angleStep;
                        else
                            step = 0;
                        angle = current + step;
                    }
                }
            }
        }
    }

    /**
     * posY starts at fromY and heads for toY, while posX starts already at its target toX.
     */
    public Pickup(short type, short frameId, int fromX, int fromY, int toX, int toY)
    {
        this.type = type;
        frameData = main.Scene.frameData(frameId);
        posX = toX;
        posY = fromY;
        targetX = toX;
        targetY = toY;
        // stepX is a quarter of the span between toX and fromX. The arithmetic shift rounds toward
        // negative infinity, so -6 >> 2 gives -2. stepY is a fixed 5 per tick.
        stepX = toX - fromX >> 2;
        stepY = 5;
    }

    /**
     * Returns null instead of the array when the check fails. Callers that index the result, such
     * as the constructor loop, depend on the check passing.
     */
    public static int[] getCosParts(Pickup sprite)
    {
        if(main.Registry.checkValue() <= 0)
            return sprite.cosParts;
        else
            return null;
    }

    private static int getCenterY(Pickup sprite)
    {
        if(main.Strings.modeValue() < 0)
            return sprite.centerY;
        else
            return 0;
    }

    public static Image getBodyImage()
    {
        if(main.Entities.stateValue() < 0)
            return bodyImage;
        else
            return null;
    }

    private static int getTargetX(Pickup sprite)
    {
        if(Utils.guardValue() < 0)
            return sprite.targetX;
        else
            return 0;
    }

    public static int getFrameCounter(Pickup sprite)
    {
        if(main.Registry.checkValue() <= 0)
            return sprite.frameCounter;
        else
            return 0;
    }

    /**
     * An object counts as orbiting only when the mode check passes and its descriptor id is 22;
     * this gates both the point setup and the counters in reset.
     */
    public static boolean isOrbiting(Pickup sprite)
    {
        if(main.Strings.modeValue() < 0)
            return sprite.checkOrbiting();
        else
            return false;
    }

    private static int getStepX(Pickup sprite)
    {
        if(main.Strings.modeValue() < 0)
            return sprite.stepX;
        else
            return 0;
    }

    private static int getRadius(Pickup sprite)
    {
        if(main.Registry.checkValue() < 0)
            return sprite.radius;
        else
            return 0;
    }

    private static short[] imagesNumbers()
    {
        if(main.Scene.phaseValue() < 0)
            return ImagesNumbers;
        else
            return null;
    }

    /**
     * Looks up the id through the registry descriptor rather than through kind or type.
     */
    private boolean checkOrbiting()
    {
        return main.Entities.idOf(main.Registry.descriptorOf(this)) == 22;
    }

    /**
     * Draws only when phaseValue() is negative; otherwise the call does nothing.
     */
    public static void drawImage(Graphics g, Image image, int x, int y, int anchor)
    {
        if(main.Scene.phaseValue() < 0)
            g.drawImage(image, x, y, anchor);
    }

    public static Image getOrbitImage()
    {
        if(main.Registry.checkValue() < 0)
            return orbitImage;
        else
            return null;
    }

    private static int getCenterX(Pickup sprite)
    {
        if(main.Compare.tickValue() >= 0)
            return sprite.centerX;
        else
            return 0;
    }

    public static int getCycleCounter(Pickup sprite)
    {
        if(Utils.guardValue() <= 0)
            return sprite.cycleCounter;
        else
            return 0;
    }

    private static int getAngle(Pickup sprite)
    {
        if(main.Scene.phaseValue() < 0)
            return sprite.angle;
        else
            return 0;
    }

    public static int[] getPointsY(Pickup sprite)
    {
        if(main.Entities.stateValue() < 0)
            return sprite.pointsY;
        else
            return null;
    }

    private static int getPointCount(Pickup sprite)
    {
        if(main.Registry.checkValue() <= 0)
            return sprite.pointCount;
        else
            return 0;
    }

    private static int getTargetY(Pickup sprite)
    {
        if(main.Entities.stateValue() < 0)
            return sprite.targetY;
        else
            return 0;
    }

    /**
     * Returns null without loading when phaseValue() is positive.
     */
    private static Image loadImage(String path)
    {
        if(main.Scene.phaseValue() <= 0)
            return ImageLoader.load(path);
        else
            return null;
    }

    /**
     * Forwards to Graphics.drawRegion only when stateValue() is negative.
     */
    public static void drawRegion(Graphics g, Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor)
    {
        if(main.Entities.stateValue() < 0)
            g.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    private static int getStepY(Pickup sprite)
    {
        if(main.Compare.tickValue() > 0)
            return sprite.stepY;
        else
            return 0;
    }

    public static Image getBackgroundImage()
    {
        if(main.Strings.modeValue() <= 0)
            return backgroundImage;
        else
            return null;
    }

    public static int[] getPointsX(Pickup sprite)
    {
        if(Utils.guardValue() < 0)
            return sprite.pointsX;
        else
            return null;
    }

    private static int[] getSinParts(Pickup sprite)
    {
        if(main.Compare.tickValue() >= 0)
            return sprite.sinParts;
        else
            return null;
    }

    /**
     * Arrival in state 2 removes the object from the world and clears the focus target if it
     * points here. Any other state moves the object one step or runs the countdown.
     */
    public final void reset()
    {
        if(main.Scene.stateOf(this) == 2 && main.Entities.xOf(this) == getTargetX(this) && main.Coords.yOf(this) == getTargetY(this))
        {
            main.Entities.detach(main.Registry.world(), this);
            if(Utils.targetOf(main.Scene.focus()) != null && main.Compare.matches(Utils.targetOf(main.Scene.focus()), this))
                main.Scene.focus().target = null;
        }
        else
        {
            if(main.Scene.stateOf(this) > 0)
            {
                // A zero step comes from a span under 4 in update, from equal x values in the
                // second constructor, or from a failed accessor check; in each case the object
                // jumps to the target.
                if(getStepX(this) == 0)
                    posX = getTargetX(this);
                if(getStepY(this) == 0)
                    posY = getTargetY(this);
                if(main.Entities.xOf(this) != getTargetX(this))
                {
                    posX = main.Entities.xOf(this) + getStepX(this);
                    // Clamp to the target once it has been passed
                    if(getStepX(this) > 0 && main.Entities.xOf(this) > getTargetX(this) || getStepX(this) < 0 && main.Entities.xOf(this) < getTargetX(this))
                        posX = getTargetX(this);
                }
                if(main.Coords.yOf(this) != getTargetY(this))
                {
                    // With stepY 5 from y 0 toward 12, y goes 5, 10, 15, and 15 is clamped back to
                    // 12.
                    posY = main.Coords.yOf(this) + getStepY(this);
                    if(getStepY(this) > 0 && main.Coords.yOf(this) > getTargetY(this) || getStepY(this) < 0 && main.Coords.yOf(this) < getTargetY(this))
                        posY = getTargetY(this);
                }
            }
            else
            {
                // Counts down; below -12 the sprite moves up and restarts in state 1
                state = (byte)(main.Scene.stateOf(this) - 4);
                // When the reported state follows the field, a start of 0 goes -4, -8, -12, -16,
                // so the jump of 12 pixels up happens on the fourth tick.
                if(main.Scene.stateOf(this) < -12)
                {
                    posY = main.Coords.yOf(this) - 12;
                    state = 1;
                }
            }
            if(isOrbiting(this))
            {
                // Both counters advance on every tick, including countdown ticks, as long as the
                // object is orbiting.
                frameCounter = getFrameCounter(this) + 1;
                cycleCounter = getCycleCounter(this) + 1;
                if(getCycleCounter(this) >= 40)
                    cycleCounter = 0;
                if(getFrameCounter(this) >= getPointCount(this))
                    frameCounter = 0;
                // With 120 points this spawns effect 114, offset by (-5, -30) from the object, 12
                // times per lap; none spawn in simple mode.
                if(getFrameCounter(this) % 10 == 0 && !main.Scene.isSimpleMode())
                    main.Scene.spawn(114, main.Entities.xOf(this) - 5, main.Coords.yOf(this) - 30, 1);
            }
        }
    }

    /**
     * Each step is a quarter of the remaining distance, rounded down. From x 100 to 140 the step
     * is 10, which takes 4 ticks. From 100 to 97 the step is -3 >> 2 = -1. Setting state 2 makes
     * reset detach the object once it reaches the target.
     */
    public final void update(int x, int y)
    {
        targetX = x;
        targetY = y;
        stepX = x - main.Entities.xOf(this) >> 2;
        stepY = y - main.Coords.yOf(this) >> 2;
        state = 2;
    }

    /**
     * Reports the object's x coordinate as the size, and position below reports y.
     */
    @Override
    public final int size()
    {
        return main.Entities.xOf(this);
    }

    @Override
    public final int position()
    {
        return main.Coords.yOf(this);
    }

    /**
     * Both capacity and limit are a fixed 20 regardless of the object's state.
     */
    @Override
    public final int capacity()
    {
        return 20;
    }

    @Override
    public final int limit()
    {
        return 20;
    }

    @Override
    public final void dispose()
    {
    }

    /**
     * Always false, and dispose releases nothing.
     */
    @Override
    public final boolean hasNext()
    {
        return false;
    }
}
