/*
 * Animates a sprite through four scripted states held in stateByte, where -1 means idle and hands
 * control to Sprite's own render and update. configure stores the destination, the sub-sprites and
 * their codes, and picks the state. render then advances the animation through loadNext and draws
 * from one of two shared sprite sets, while update moves the sprite and its effects. State 0 lays
 * a row of effects toward destX and then moves to state 2; state 1 leads into state 3, which
 * steers the sprite onto each sub-sprite in turn and sets that sub-sprite's state. Separately,
 * moveTo launches an effect that reaches a target and then drags it back to this sprite.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import main.Actors;
import main.Checks;
import main.Codec;
import main.Engine;
import main.Game;
import main.Loader;

public final class Grabber extends Sprite {
	/**
	 * Shared by all instances and replaced by each constructor call; set A draws states 0 and 1,
	 * and set B draws states 2 and 3.
	 */
	private static SpriteSet spriteSetA;
	private static SpriteSet spriteSetB;
	/**
	 * The constructor builds its sprite-set paths and image names from slices of this table
	 * through the decode helpers.
	 */
	private static final short[] shortTable = { 1540, 1619,
			1917, 1847, 1844, 1844, 1847, 1841, 1830, 1846, 1843, 1830,
			1843, 1917, 1891,1890, 1888,
			1302, 1373, 1368, 1357, 1368, 3153, 3099, 3096, 3096, 3099,
			3101, 3082, 3098, 3103, 3082, 3103, 3153, 3151, 3150, 3148,
			3153, 3095, 3091, 3097, 3152, 3086, 3088, 3097,
			2224, 2279, 2517, 2463, 2460, 2460, 2463, 2457, 2446, 2462,
			2459, 2446, 2459, 2517, 2507, 2506, 2505, 3251, 3320, 3325,
			3304, 3325, 3173, 3119, 3116, 3116, 3119, 3113, 3134, 3118,
			3115, 3134, 3115, 3173, 3195, 3194, 3193, 3173, 3107, 3111,
			3117, 3172, 3130, 3108, 3117 };
	/**
	 * Position in the current state's frame table; loadNext advances it and wraps it to 0 past the
	 * end.
	 */
	private int stepIndex = 0;
	/**
	 * Facing captured by configure and restored when the sweep of state 0 finishes.
	 */
	private int savedFacing;
	/**
	 * Set by loadNext at step 11 of state 0; while it is true, update extends the sweep on even
	 * ticks.
	 */
	private boolean sweepReady;
	/**
	 * Effect created by moveTo; update steers it while target is set.
	 */
	private Action actionSlot;
	private Sprite target;
	private int destX;
	private int destY;
	/**
	 * Parallel to subSpriteCodes: entry i receives code i through Engine.setSpriteState.
	 */
	private Sprite[] subSprites;
	private int[] subSpriteCodes;
	/**
	 * Distance from x of the newest sweep effect, changed by 30 toward destX on each step.
	 */
	private int sweepOffset;
	private int[] state0Frames;
	private int[] state1Frames;
	private int[] state2Frames;
	private int[] state3Frames;
	private int[][] stateFrames;
	/**
	 * A value of -1 means idle; 0 to 3 select a row of stateFrames. It starts at -1.
	 */
	private byte stateByte;
	private int currentFrame;
	/**
	 * Index of the sub-sprite that state 3 is heading for.
	 */
	private int subSpriteIndex;
	static
	{
		// Runs once when the class loads, before any instance exists.
		Engine.prepare(40);
		if (Checks.guard() <= 0) {}
	}
	public Grabber()
	{
		// Each table gives a frame number for each animation step; a repeated entry holds that
		// frame for two steps.
		this.state0Frames = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };
		this.state1Frames = new int[] { 0, 0, 6, 6, 7, 7, 8, 8, 9, 9, 9, 9, 9, 10, 10 };
		this.state2Frames = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10, 11, 11, 12, 12 };
		this.state3Frames = new int[] { 13, 13, 14, 14, 15, 15, 16, 16 };
		// one frame table per state, indexed by stateByte
		this.stateFrames = new int[][] { ((SpriteFields.guard() <= 0) ? this.state0Frames : null), ((Actors.guard() < 0) ? this.state1Frames : null), ((Game.guard() < 0) ? this.state2Frames : null), ((Codec.guard() <= 0) ? this.state3Frames : null) };
		this.stateByte = -1;
		// Each construction replaces the static sets, so all instances draw with the sets the
		// latest constructor loaded.
		spriteSetA = new SpriteSet();
		// The path joins a decoded prefix, the image folder and two decoded pieces; set B below is
		// built the same way from other slices.
		String pathA = Loader.bufferToString(Utils.append(Utils.append(Engine.append(
				new StringBuffer(Game.decode(getShortTable(), 0, 2, 1579)), Loader.getImageFolder()),
				Checks.decode(getShortTable(), 2, 15, 1874)),
				Utils.decode(getShortTable(), 17, 5, 1337)));
		try
		{
			Loader.loadSpriteSet(getSpriteSetAOrNull(), pathA);
			getSpriteSetAOrNull().image = loadImageIfReady(Codec.decode(getShortTable(), 22, 23, 3198));
		}
		catch(Exception e)
		{
		
		}
		spriteSetB = new SpriteSet();
		String pathB = Loader.bufferToString(Utils.append(Utils.append(Engine.append(
				new StringBuffer(Utils.decode(getShortTable(), 45, 2, 2207)), Loader.getImageFolder()),
				Checks.decode(getShortTable(), 47, 15, 2554)),
				Engine.decode(getShortTable(), 62, 5, 3228)));
		try
		{
			Loader.loadSpriteSet(getSpriteSetBOrNull(), pathB);
			getSpriteSetBOrNull().image = loadImageIfReady(SpriteFields.decode(getShortTable(), 67, 23, 3146));
		}
		catch(Exception e)
		{
		
		}
	}
	/**
	 * Returns the field only when Loader.guard() is non-negative and 0 otherwise; the static
	 * getters below follow the same pattern, each with its own guard test and a 0 or null
	 * fallback.
	 */
	private static byte getStateByte(Grabber sprite)
	{
		if (Loader.guard() >= 0)
		{
			return sprite.stateByte;
		}
		return 0;
	}
	private static Image loadImageIfReady(String string)
	{
		if (Game.guard() < 0)
		{
			return ImageLoader.loadImage(string);
		}
		return null;
	}
	private static int getCurrentFrame(Grabber sprite)
	{
		if (Actors.guard() < 0)
		{
			return sprite.currentFrame;
		}
		return 0;
	}
	private static int getStepIndex(Grabber sprite)
	{
		if (SpriteFields.guard() <= 0)
		{
			return sprite.stepIndex;
		}
		return 0;
	}
	private static int getDestX(Grabber sprite)
	{
		if (Loader.guard() > 0)
		{
			return sprite.destX;
		}
		return 0;
	}
	private static int getSubSpriteIndex(Grabber sprite)
	{
		if (SpriteFields.guard() < 0)
		{
			return sprite.subSpriteIndex;
		}
		return 0;
	}
	private static short[] getShortTable()
	{
		if (SpriteFields.guard() < 0)
		{
			return shortTable;
		}
		return null;
	}
	private static int getSweepOffset(Grabber sprite)
	{
		if (Checks.guard() < 0)
		{
			return sprite.sweepOffset;
		}
		return 0;
	}
	private static int getDestY(Grabber sprite)
	{
		if (Game.guard() <= 0)
		{
			return sprite.destY;
		}
		return 0;
	}
	private static SpriteSet getSpriteSetBOrNull()
	{
		if (Loader.guard() >= 0)
		{
			return spriteSetB;
		}
		return null;
	}
	private static Action getActionSlot(Grabber sprite)
	{
		if (Codec.guard() <= 0)
		{
			return sprite.actionSlot;
		}
		return null;
	}
	private static int[] getSubSpriteCodes(Grabber sprite)
	{
		if (SpriteFields.guard() <= 0)
		{
			return sprite.subSpriteCodes;
		}
		return null;
	}
	private static Sprite getTargetOrNull(Grabber sprite)
	{
		if (SpriteFields.guard() < 0)
		{
			return sprite.target;
		}
		return null;
	}
	private static SpriteSet getSpriteSetAOrNull()
	{
		if (Loader.guard() > 0)
		{
			return spriteSetA;
		}
		return null;
	}
	private static int getYOffset(Grabber sprite)
	{
		if (Engine.guard() < 0)
		{
			return sprite.yOffset;
		}
		return 0;
	}
	private static Sprite[] getSubSprites(Grabber sprite)
	{
		if (Codec.guard() < 0)
		{
			return sprite.subSprites;
		}
		return null;
	}
	
	/**
	 * Must run before render or update see a non-idle state, because it stores the destination and
	 * the sub-sprite arrays they read; the short coordinates widen to int.
	 */
	public final void configure(byte stateByte, short destX,short destY, Sprite[] subSprites, int[] subSpriteCodes)
	{
		this.stateByte = stateByte;
		this.destX = destX;
		this.destY = destY;
		this.savedFacing = SpriteFields.getFacing(this);
		// destX holds the destination x at this point, so the sprite faces right (1) when the
		// destination lies to its right and left (-1) otherwise.
		this.facing = getDestX(this) > SpriteFields.getX(this) ? 1 : -1;
		this.subSprites = subSprites;
		this.subSpriteCodes = subSpriteCodes;
	}

	/**
	 * Places the effect 20 below the sprite's position and registers it. The player becomes the
	 * target when targetIndex matches the player's own index; otherwise the sprite at that index
	 * does.
	 */
	public final void moveTo(int targetIndex)
	{
		this.actionSlot = new Action(105, SpriteFields.getX(this), SpriteFields.getY(this) + 20, 2, 1, -1);
		Game.addEffect(getActionSlot(this));
		if (targetIndex == Actors.indexOf(Game.getPlayer()))
		{
			this.target = Game.getPlayer();
			return;
		}
		this.target = Loader.getSprite(targetIndex);
	}

	/**
	 * Called from render with the current state's table. Example: ending state 0 leaves stepIndex
	 * at 29; in state 2 the next call moves it to 30, past 25, so it wraps to 0 and shows frame 0.
	 */
	@Override
	public final void loadNext(int[] data)
	{
		if (getStateByte(this) == 0)
		{
			if (getStepIndex(this) == 11)
			{
				this.sweepReady = true;
				Game.addEffect(new Action(19, SpriteFields.getX(this),
						SpriteFields.getY(this) + 20, 2, 1, -1));
			}
			// Switches to state 2 without advancing, so the step index carries over and wraps on
			// the next call.
			if (getStepIndex(this) >= data.length - 1)
			{
				this.stateByte = 2;
				return;
			}
		}
		// The test uses equality, so state 1 must land exactly on its last step (14) by single
		// increments; switching to state 3 lifts the sprite 15 pixels.
		if (getStateByte(this) == 1 && getStepIndex(this) == data.length - 1)
		{
			this.stateByte = 3;
			this.y = SpriteFields.getY(this) - 15;
			return;
		}
		// Example in state 3, whose table has 8 entries: step 7 goes to 8, which is past 7, so it
		// wraps to 0 and shows frame 13.
		this.stepIndex = getStepIndex(this) + 1;
		if (getStepIndex(this) > data.length - 1)
		{
			this.stepIndex = 0;
		}
	
		this.currentFrame = data[getStepIndex(this)];
	}

	/**
	 * An idle sprite draws as a plain Sprite. Otherwise the drawing is shifted by the loader's
	 * draw offset and shifted back afterwards, so later draws are unaffected.
	 */
	@Override
	public final void render(ScaledGraphics pGraphics)
	{
		int flip = 1;
		if (getStateByte(this) != -1)
		{
			Engine.prepareDraw(this, pGraphics);
			Utils.translate(pGraphics, 0, Loader.getDrawOffset());
			final int[][] stateFrames = ((Engine.guard() < 0) ? this.stateFrames : null);
			// stateByte indexes stateFrames directly, so it must be 0 to 3 whenever it is not -1; -1
			// is handled by the guard above.
			final int[] data = stateFrames[getStateByte(this)];
			if (Codec.guard() < 0)
			{
				this.loadNext(data);
			}
			// States 2 and 3 draw from set B and states 0 and 1 from set A; the frame is mirrored
			// (flip 1) unless facing is 1.
			if (getStateByte(this) != 0 && getStateByte(this) != 1)
			{
				SpriteSet set = getSpriteSetBOrNull();
				int frame = getCurrentFrame(this);
				int x = SpriteFields.getX(this);
				int y = SpriteFields.getY(this);
				int yOffset = getYOffset(this);
				int frameFlip = 1;
				if (SpriteFields.getFacing(this) == 1)
				{
					frameFlip = 0;
				}
				Game.drawFrame(set, pGraphics, frame, x, yOffset + y, frameFlip, 2);
			} else
			{
				SpriteSet set = getSpriteSetAOrNull();
				int frame = getCurrentFrame(this);
				int x = SpriteFields.getX(this);
				int y = SpriteFields.getY(this);
				int yOffset = getYOffset(this);
				if (SpriteFields.getFacing(this) == 1)
				{
					flip = 0;
				}
				Game.drawFrame(set, pGraphics, frame, x, yOffset + y, flip, 2);
			}
			Utils.translate(pGraphics, 0, -Loader.getDrawOffset());
			return;
		}
		super.render(pGraphics);
	}

	@Override
	public final void update()
	{
		// Runs whenever a target exists, whatever the state, and keeps running after the target is
		// marked finished.
		if (getTargetOrNull(this) != null)
		{
			// Once Loader.getAge of the effect reaches 30, each update closes a quarter of the
			// effect's gap to this sprite and pins the target to the effect.
			if (Loader.getAge(getActionSlot(this)) >= 30)
			{
				// the effect drifts back to this sprite and carries the target along
				Action action = getActionSlot(this);
				action.x = Actors.getX(action)
						+ (SpriteFields.getX(this) - Actors.getX(getActionSlot(this))) / 4;
				Action action2 = getActionSlot(this);
				action2.y = Game.getY(action2)
						+ (SpriteFields.getY(this) - Game.getY(getActionSlot(this))) / 4;
				getTargetOrNull(this).x = Actors.getX(getActionSlot(this));
				getTargetOrNull(this).y = Game.getY(getActionSlot(this));
				getTargetOrNull(this).finished = true;
			} else
			{
				// the effect moves towards the target
				Action action = getActionSlot(this);
				// Flip is 1 when the effect is right of the target. Each update closes a third of
				// the gap using integer division: from x 100 toward 160 it goes to 120, then 133,
				// and it stops closing once the gap is under 3.
				action.flip = Actors.getX(getActionSlot(this)) > SpriteFields.getX(getTargetOrNull(this)) ? 1 : 0;
				Action action2 = getActionSlot(this);
				action2.x = Actors.getX(action2)
						+ (SpriteFields.getX(getTargetOrNull(this)) - Actors.getX(getActionSlot(this))) / 3;
				Action action3 = getActionSlot(this);
				action3.y = Game.getY(action3)
						+ (SpriteFields.getY(getTargetOrNull(this)) - Game.getY(getActionSlot(this))) / 3;
			}
		}
		if (getStateByte(this) != -1)
		{
			if (getStateByte(this) == 0)
			{
				// Sweep effects start only after loadNext sets sweepReady, and they are added only
				// on even ticks.
				boolean ready = (Codec.guard() <= 0) ? this.sweepReady : false;
				if (ready && Engine.getTick() % 2 == 0)
				{
					int offset = getSweepOffset(this);
					// Example: with x 100 and destX 190, the offsets are 30, 60 and 90. At 90, 100
					// + 90 reaches 190, so the sweep ends after three effects.
					int step = getDestX(this) > SpriteFields.getX(this) ? 30 : -30;
					this.sweepOffset = step + offset;
					Action action = new Action(103, SpriteFields.getX(this) + getSweepOffset(this),
							SpriteFields.getY(this) + 20, 2, 1, -1);
					action.flip = getDestX(this) > SpriteFields.getX(this) ? 0 : 1;
					Game.addEffect(action);
					// The sweep ends once the offset point reaches or passes the destination in
					// the facing direction. The sprite then goes idle (-1), the counters reset,
					// the saved facing returns, and every sub-sprite gets its code from
					// subSpriteCodes, which must be at least as long as subSprites.
					if (SpriteFields.getFacing(this) == 1
							&& SpriteFields.getX(this) + getSweepOffset(this) >= getDestX(this)
							|| SpriteFields.getFacing(this) == -1
							&& SpriteFields.getX(this) + getSweepOffset(this) <= getDestX(this))
					{
						this.sweepReady = false;
						this.stateByte = -1;
						this.sweepOffset = 0;
						this.stepIndex = 0;
						this.facing = (Checks.guard() < 0) ? this.savedFacing : 0;
						for (int i = 0; i < getSubSprites(this).length; i++)
						{
							Engine.setSpriteState(getSubSprites(this)[i], getSubSpriteCodes(this)[i], 0, false, false);
						}
					}
				}
			}
			if (getStateByte(this) == 3)
			{
				// home in on the current sub-sprite, then release it and move on to the next one
				this.destX = SpriteFields.getX(getSubSprites(this)[getSubSpriteIndex(this)]);
				this.destY = SpriteFields.getY(getSubSprites(this)[getSubSpriteIndex(this)]);
				// Closes a third of the gap per update: from 0 toward 90 the gap goes 60, 40, 27
				// and 18, so the snap below happens on the fourth update.
				this.x = SpriteFields.getX(this) + (getDestX(this) - SpriteFields.getX(this)) / 3;
				this.y = SpriteFields.getY(this) + (getDestY(this) - SpriteFields.getY(this)) / 3;
				if (Engine.getTick() % 5 == 0)
				{
					Game.addEffect(new Action(19, SpriteFields.getX(this),
							SpriteFields.getY(this), 2, 1, -1));
				}
				if (Utils.abs(SpriteFields.getX(this) - getDestX(this)) <= 20
						&& Utils.abs(SpriteFields.getY(this) - getDestY(this)) <= 20)
				{
					this.x = getDestX(this);
					this.y = getDestY(this);
					Engine.setSpriteState(getSubSprites(this)[getSubSpriteIndex(this)],
							getSubSpriteCodes(this)[getSubSpriteIndex(this)], 0, false, false);
					// Past the last sub-sprite the sprite goes idle, and the index resets for the
					// next run.
					this.subSpriteIndex = getSubSpriteIndex(this) + 1;
					if (getSubSpriteIndex(this) == getSubSprites(this).length)
					{
						this.stateByte = -1;
						this.subSpriteIndex = 0;
					}
				}
			}
			return;
		}
		// Idle sprites fall through to Sprite's own update.
		super.update();
	}
}
