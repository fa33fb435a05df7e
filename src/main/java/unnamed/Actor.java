/*
 * Moves a steering projectile toward a target sprite, counts a hit when it gets within 20 pixels,
 * and draws it with a fading trail. The constructor picks the aim node (the firing sprite's
 * target, or its owner when there is no target) and sets the starting heading and speed. Each
 * update then runs several substeps that record a trail point, turn, speed up and move in 10-bit
 * fixed point. release resets the firing sprite's projectile and aim fields and marks the actor
 * dead, after which update and draw return at once. Fields are read through static accessors that
 * return the field only when a global status or phase value is in a tested range, and a default
 * otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Game;
import main.Scene;
import main.Screen;
import main.State;
import main.Tables;
import main.World;

/**
 * Homing projectile that steers towards its target and leaves a trail behind.
 */
public final class Actor {

    /**
     * Per-type settings are looked up through this: start speed, substep count, the head, glow,
     * tail, trail and spark frames, and the flicker chance.
     */
    private ActorType type;
    /**
     * The sprite that fired this actor; its target or owner gives the aim, and release resets its
     * firing, projectile and aim fields.
     */
    private LayoutNode node;
    public  Level level;
    /**
     * Heading in degrees, fed to Util.cos and Util.sin; update changes it by at most 15 per
     * substep.
     */
    private int angle;
    private boolean alive;

    /**
     * Holds two things in turn: the distance to the aim point while a substep decides the turn,
     * then the sub-pixel remainder (low 10 bits) carried to the next move.
     */
    private int offsetX;
    private int offsetY;

    /**
     * Grows by 0x400 per substep while it is below 0x2000; multiplied by cos or sin and shifted
     * right 10 to give a velocity.
     */
    private int currentSpeed;
    /**
     * In 1/1024 pixel units: with a remainder of 0 and velocityX 3000, x moves by 2 and 952 stays
     * in offsetX.
     */
    private int velocityX;
    private int velocityY;

    private int x;
    private int y;
    private int tick;

    // encoded characters, decoded for the trail list
    private static final short encodedChars[] = { 
        0x29C, 0x2AE, 0x2AB, 0x2B8, 0x2BE, 0x2B9 
    };

    /**
     * Holds Range points, one added per substep, aged each update and drawn by draw.
     */
    private LimitedVector trail;

    public Actor(LayoutNode sprite, int typeIndex, Level level, int x, int y) {
        this.trail = new LimitedVector(Util.decode(Actor.getEncodedChars(), 0, 6, 0x2EA));
        this.offsetX = 0;
        this.offsetY = 0;
        this.alive = true;

        this.level = level;
        this.node = sprite;
        this.type = World.getActorTypes()[typeIndex];

        // Must follow the type assignment above, since getType reads this.type.
        this.currentSpeed = Tables.getStartSpeed(Actor.getType(this));
        this.x = x;
        this.y = y;

        LayoutNode aim;
        // The same target-then-owner fallback is repeated in update.
        if (World.getTarget(sprite) == null) {
            aim = Scene.getOwner(sprite);
        } else {
            aim = World.getTarget(sprite);
        }

        // The first heading points at the target point itself, not at the side-shifted aim point
        // update uses.
        int angle = Scene.atan2(Scene.getTargetX(aim) - x, Tools.getTargetY(aim) - y);

        this.angle = angle;

        // velocities are fixed point with 10 fractional bits
        int velX = Actor.getCurrentSpeed(this) * Util.cos(angle);

        this.velocityX = velX >> 10;

        int speed = Actor.getCurrentSpeed(this);
        int velY = Util.sin(angle) * speed;

        this.velocityY = velY >> 10;
    }

    /**
     * Like the other static accessors here, returns the field only when the tested global value is
     * in range, else a default (0, false or null).
     */
    private static int getAngle(Actor actor) {
        return Scene.getPhase() <= 0 ? actor.angle : 0;
    }

    private static LayoutNode getNode(Actor actor) {
        return State.getStatus() < 0 ? actor.node : null;
    }

    private static int getY(Actor actor) {
        return Game.getStatus() < 0 ? actor.y : 0;
    }

    private static LimitedVector getTrail(Actor actor) {
        return Scene.getPhase() < 0 ? actor.trail : null;
    }

    private static ActorType getType(Actor actor) {
        return State.getStatus() < 0 ? actor.type : null;
    }

    private static boolean isAlive(Actor actor) {
        return Game.getStatus() < 0 ? actor.alive : false;
    }

    private static int getOffsetX(Actor actor) {
        return World.getStatus() <= 0 ? actor.offsetX : 0;
    }

    private static int getX(Actor actor) {
        return Screen.getStatus() >= 0 ? actor.x : 0;
    }

    /**
     * Does nothing unless Util.getStatus() is negative, so the actor stays alive in that case.
     */
    private static void release(Actor actor) {
        if (Util.getStatus() < 0) {
            // A non-local sprite's projectile flashes the screen when its x is inside the camera
            // view; with cameraX 100 and width 240, x from 100 to 340 flashes.
            if (!Tools.isLocal(Actor.getNode(actor))
                    && Actor.getX(actor) >= Scene.getCameraX()
                    && Actor.getX(actor) <= Scene.getCameraX() + Screen.getWidth()) {
                Screen.flash();
            }
            Scene.detach(Actor.getNode(actor));
            if (Tools.isLocal(Actor.getNode(actor))) {
                Actor.getNode(actor).firing = false;
                // Kinds 14 and 5 keep armed set even when the other conditions hold.
                if (World.isLocked(Actor.getNode(actor))
                        && Game.isActive(Actor.getNode(actor))
                        && Tools.getKind(Actor.getNode(actor)) != 14
                        && Tools.getKind(Actor.getNode(actor)) != 5) {
                    Actor.getNode(actor).armed = false;
                }
                // The explosion is spawned at the actor's last position.
                Game.spawn(Game.getExplosion(), Actor.getX(actor), Actor.getY(actor));
            }
            Actor.getNode(actor).projectile = null;
            Actor.getNode(actor).aiming = false;
            Actor.getNode(actor).aimTarget = null;
            Actor.getNode(actor).lockTarget = null;
            actor.alive = false;
        }
    }

    private static int getOffsetY(Actor actor) {
        return World.getStatus() < 0 ? actor.offsetY : 0;
    }

    private static int getCurrentSpeed(Actor actor) {
        return Util.getStatus() < 0 ? actor.currentSpeed : 0;
    }

    private static short[] getEncodedChars() {
        return Screen.getStatus() >= 0 ? encodedChars : null;
    }

    public final void update() {
        if (!Actor.isAlive(this)) {
            return;
        }

        // With neither a target nor an owner there is nothing to steer toward, so the actor ends.
        if (World.getTarget(Actor.getNode(this)) == null &&
            Scene.getOwner(Actor.getNode(this)) == null) {
            Actor.release(this);
            return;
        }

        LayoutNode aim = World.getTarget(Actor.getNode(this)) == null ? 
                    Scene.getOwner(Actor.getNode(this)) : World.getTarget(Actor.getNode(this));

        // Runs Tables.getSteps substeps per update, so a faster type moves and leaves points
        // several times per frame.
        for (int index = 0; index < Tables.getSteps(Actor.getType(this)); index++) {
            // leave a trail point at the current position
            if (Tables.getTrailFrames(Actor.getType(this)).length > 0) {
                Scene.append(Actor.getTrail(this),
                    new Range(Actor.getX(this), Actor.getY(this)));
            }

            int value = 0;
            // Picks the side facing the node: target x 200 and node x 250 give an aim x of 210.
            if (Util.getPositionX(Actor.getNode(this)) > Scene.getTargetX(aim)) {
                value = 0x0A;
            } else {
                value = -0x0A;
            }

            // offsetX and offsetY first hold the distance from the actor to the aim point, which
            // is 10 pixels to the side of the target facing the node, and half the target's height
            // above its Y.
            this.offsetX = value + Scene.getTargetX(aim) - Actor.getX(this);
            this.offsetY = Tools.getTargetY(aim) - Util.getHeight(aim) / 2 - Actor.getY(this);

            this.tick = (Util.getStatus() <= 0 ? this.tick : 0) + 1;

            // close enough to the target: count the hit and remove the actor
            if (Tools.abs(Actor.getOffsetX(this)) < 0x14 &&
                Tools.abs(Actor.getOffsetY(this)) < 0x14) {

                // A hit is credited only to an existing, active owner; score, bonus and critical
                // are read from it under their own gates.
                if (Scene.getOwner(Actor.getNode(this)) != null &&
                    Game.isActive(Scene.getOwner(Actor.getNode(this)))) {

                    LayoutNode owner = Scene.getOwner(Actor.getNode(this));
                    LayoutNode scoreOwner = Scene.getOwner(Actor.getNode(this));
                    int score = Scene.getPhase() < 0 ? scoreOwner.score : 0;
                    LayoutNode bonusOwner = Scene.getOwner(Actor.getNode(this));
                    boolean bonus = Screen.getStatus() > 0 ? bonusOwner.bonus : false;
                    LayoutNode criticalOwner = Scene.getOwner(Actor.getNode(this));
                    boolean critical = State.getStatus() < 0 ? criticalOwner.critical : false;
                    Game.registerHit(owner, score, 0, bonus, critical);
                }

                Actor.release(this);
                return;
            }

            // turn towards the target by at most 15 degrees per step
            int targetAngle = Scene.atan2(Actor.getOffsetX(this), Actor.getOffsetY(this));
            // Turning is skipped when the target is 90 degrees or more off the heading and no more
            // than 64 pixels away (squared distance up to 0x1000), so a close target behind is not
            // chased.
            if (World.abs(targetAngle - Actor.getAngle(this)) < 90 ||
                (Actor.getOffsetX(this) * Actor.getOffsetX(this)
                    + Actor.getOffsetY(this) * Actor.getOffsetY(this)) > 0x1000) {
                if (World.abs(targetAngle - Actor.getAngle(this)) < 15) {
                    this.angle = targetAngle;
                } else if ((targetAngle - Actor.getAngle(this) >= 0 &&
                            targetAngle - Actor.getAngle(this) < 180) ||
                            targetAngle - Actor.getAngle(this) < -180) {
                    this.angle = Tables.wrapAngle(Actor.getAngle(this) + 15);
                } else {
                    this.angle = Tables.wrapAngle(Actor.getAngle(this) - 15);
                }
            }

            // accelerate up to the limit
            if (Actor.getCurrentSpeed(this) < 0x2000) {
                this.currentSpeed = Actor.getCurrentSpeed(this) + 0x400;
            }

            // Velocity is rebuilt from the new heading and speed before the move, so each substep
            // moves along the turned heading.
            int velX = Actor.getCurrentSpeed(this) * Util.cos(Actor.getAngle(this));
            this.velocityX = velX >> 10;

            int velY = Actor.getCurrentSpeed(this) * Util.sin(Actor.getAngle(this));
            this.velocityY = velY >> 10;

            // move by the whole part and keep the 10-bit fraction
            this.offsetX = Actor.getOffsetX(this) + (Scene.getPhase() < 0 ? this.velocityX : 0);
            // offsetX is reused as the fractional accumulator here; it held the distance to the
            // target only until the turn was decided, so the move must come after the turn.
            this.x = (Actor.getOffsetX(this) >> 10) + Actor.getX(this);
            this.offsetX = Actor.getOffsetX(this) & 0x3ff;

            this.offsetY = Actor.getOffsetY(this) + (Game.getStatus() <= 0 ? this.velocityY : 0);
            this.y = (Actor.getOffsetY(this) >> 10) + Actor.getY(this);
            // Same carry step for Y: the whole part of the remainder plus velocityY is added to
            // y, and only the low 10 bits stay in offsetY.
            this.offsetY = Actor.getOffsetY(this) & 0x3ff;
        }

        // age the trail points and drop those past their last frame
        for (int index = 0; index < Util.size(Actor.getTrail(this)); index++) {
            Range point = (Range) Tools.elementAt(Actor.getTrail(this), index);
            point.age = Util.getFrame(point) + 0x01;

            if (Util.getFrame(point) >= Tables.getTrailFrames(Actor.getType(this)).length) {
                Game.removeAt(Actor.getTrail(this), index);
            }
        }
    }

    /**
     * Draw Actor
     * @param g
     */
    public final void draw(Graphics g) {
        if (!Actor.isAlive(this)) {
            return;
        }

        // One direction index, from 360 minus the heading, selects both the frame and the
        // transform shared by the head and the glow.
        int direction = Util.toDirection(360 - Actor.getAngle(this));
        byte frame = Tables.getDirectionFrames()[direction];
        int transform = Tables.getDirectionTransforms()[direction];

        // second half of the trail
        for (int i = Util.size(Actor.getTrail(this)) / 0x02; i < Util.size(Actor.getTrail(this)); i++) {
            Range point = (Range) Tools.elementAt(Actor.getTrail(this), i);
            Screen.drawFrame(g, 
                Tables.getTailFrames(Actor.getType(this))[Util.getFrame(point)], 
                World.getPointX(point), 
                Tools.getPointY(point), 
                0, Graphics.HCENTER | Graphics.VCENTER);
        }

        // Animation cycles with the global frame count, and the same index picks the glow row so
        // head and glow stay in step.
        int animation = Game.getFrameCount() % Screen.getHeadFrames(Actor.getType(this)).length;
        Screen.drawFrame(g, Screen.getHeadFrames(Actor.getType(this))[animation][frame], 
                        Actor.getX(this), Actor.getY(this), transform, Graphics.HCENTER | Graphics.VCENTER);
        for (int i = 0; i < Util.size(Actor.getTrail(this)); i++) {
            Range point = (Range) Tools.elementAt(Actor.getTrail(this), i);
            Screen.drawFrame(g, Tables.getTrailFrames(Actor.getType(this))[Util.getFrame(point)], 
                                World.getPointX(point), Tools.getPointY(point), 
                                    0, Graphics.HCENTER | Graphics.VCENTER);
        }

        Screen.drawFrame(g, Screen.getGlowFrames(Actor.getType(this))[animation][frame], 
                        Actor.getX(this), Actor.getY(this), transform, Graphics.HCENTER | Graphics.VCENTER);

        // randomly flickering sparks along the trail
        for (int i = 0; i < Util.size(Actor.getTrail(this)); i++) {
            Range point = (Range) Tools.elementAt(Actor.getTrail(this), i);
            // A point gets a spark when the absolute random value, drawn with bound 100, is below
            // the type's flicker chance.
            if (Tools.abs(World.random(Tables.getRandom(), 0x64)) < World.getFlickerChance(Actor.getType(this))) {
                short spark;
                // Even frames use the spark table and odd frames its variant table, so sparks
                // alternate between them.
                if (Game.getFrameCount() % 2 == 0) {
                    spark = Screen.getSparkFrames(Actor.getType(this))[Util.getFrame(point)];
                } else {
                    spark = Util.getSparkVariants(Actor.getType(this))[Util.getFrame(point)];
                }
                Screen.drawFrame(g, spark, World.getPointX(point), Tools.getPointY(point), 
                            0, Graphics.HCENTER | Graphics.VCENTER);
            }
        }

        // Leaves the graphics color set to red (0xFF0000) for whatever draws next.
        Tools.setColor(g, 16711680);
    }
}
