/*
 * Runs one enemy sprite that stands near its spawn point, closes on a target within reach, plays
 * an attack sequence that applies stored damages at a chosen sequence index, and then steps back
 * toward its home position. onReset is the per-update entry point. It loads the animation table
 * through onPaint, drops a ground anchor onto the first blocked tile below, and dispatches on
 * main.Camera.stateOf, calling onTick while attacking and onFrame while walking home. onKey draws
 * the anchor image, the sprite and a health bar. Most private fields are read through static
 * getters that return the field or null/zero, depending on the sign of a guard() call.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Snake extends Sprite {

	/**
	 * Set once in the constructor from main.Scene.xOf and main.Loader.yOf; this class reads
	 * positions through those calls instead of these fields.
	 */
	public int x;
	public int y;

	/**
	 * Ground anchor found in onReset: tileX is the sprite's x, and tileY is the first blocked
	 * height at or below the sprite.
	 */
	private int tileX;
	private int tileY;
	/**
	 * Read by onKey to decide whether to clip and draw the anchor image; nothing in this class
	 * changes it.
	 */
	private boolean active = true;
	/**
	 * Position in the current animation row; onMove and onTouch reset it to 0, and onSizeArray and
	 * onReset advance it.
	 */
	private int sequenceIndex;
	private int currentFrame;
	/**
	 * Parallel arrays set by strike: onTick applies damages[i] to frames[i], so damages must be at
	 * least as long as frames.
	 */
	private Frame[] frames;
	private int[] damages;
	/**
	 * Selects grid row attack + 1 as the attack sequence and column attack - 1 of rows 15 and 16,
	 * so it must be at least 1.
	 */
	private byte attack;
	/**
	 * Animation table loaded by onPaint: onReset plays row 0 in state 2 and row 13 in states 0 and
	 * 1, onFrame plays row 1, and rows 15 and 16 hold per-attack trigger indexes and effect ids.
	 */
	private int[][] grid;

	/**
	 * The static block decodes the first 24 entries and the 31 entries after them separately.
	 */
	private static final short[] FRAME_DATA = {
			2591, 2653, 2641, 2649, 2654, 2681,
			2653, 2641, 2647, 2645, 2591, 2627,
			2648, 2641, 2644, 2655, 2631, 2674,
			2649, 2647, 2590, 2624, 2654, 2647,

			613, 551, 555, 547, 548, 515,
			551, 555, 557, 559, 613, 551,
			563, 542, 559, 562, 574, 575,
			568, 559, 632, 558, 551, 549,
			552, 514, 538, 612, 570, 548,
			557
	};

	private static Image image;

	static {
		// The anchor image is decoded and loaded only when main.Loader.guard() is negative;
		// otherwise image stays null.
		main.Loader.prepare(65);
		if (main.Loader.guard() < 0) {
			image = loadImage(main.Cipher.decode(getFrameData(), 0, 24, 2608));
			loadImage(Tools.decode(getFrameData(), 24, 31, 586));
		}
	}

	public Snake(
			int kind,
			short spawnX,
			short spawnY,
			int reach,
			int health,
			int damage) {

		// This 17-row table exists only during construction, because the constructor sets grid to
		// null before returning; onPaint must run before any grid read.
		this.grid = new int[][]{
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
				{0, 0, 0, 0, 1, 1, 1, 1},
		};

		this.kind = kind;
		// The spawn x is shifted 20 pixels right, so spawnX 100 gives start and target x of 120
		// and the sprite stays put until a target is set.
		int spawn = spawnX + 20;
		startX = spawn;
		targetX = spawn;
		startY = spawnY;
		targetY = spawnY;

		x = main.Scene.xOf(this);
		y = main.Loader.yOf(this);

		this.damage = damage;
		this.health = health;
		this.reach = reach;

		// Loads the sprite set for this kind only if none is stored under its key yet.
		if (Data.spriteSet(main.Loader.spriteKeys()[Data.kindOf(this)]) == null) {
			Data.loadSpriteSet(main.World.spriteSets(), Data.kindOf(this));
		}

		state = 2;
		this.grid = null;
	}

	/**
	 * Each accessor below returns the field only when the named guard() call has the required
	 * sign, and otherwise returns null or zero.
	 */
	private static Frame[] getFrames(final Snake s) {
		return main.Body.guard() < 0 ? s.frames : null;
	}

	private static int[] getDamages(final Snake s) {
		return main.Body.guard() <= 0 ? s.damages : null;
	}

	private static int getTileY(final Snake s) {
		return main.Camera.guard() < 0 ? s.tileY : 0;
	}

	private static int getTileX(final Snake s) {
		return main.Scene.guard() < 0 ? s.tileX : 0;
	}

	private static short[] getFrameData() {
		return main.World.guard() >= 0 ? FRAME_DATA : null;
	}

	private static byte getAttack(final Snake s) {
		return Data.guard() < 0 ? s.attack : 0;
	}

	private static int getSequenceIndex(final Snake s) {
		return main.World.guard() >= 0 ? s.sequenceIndex : 0;
	}

	private static int[][] getGrid(final Snake s) {
		return main.World.guard() >= 0 ? s.grid : null;
	}

	private static Image loadImage(final String path) {
		return main.Camera.guard() <= 0 ? ImageLoader.load(path) : null;
	}

	@Override
	public final void onPaint() {
		// Replaces grid with the table named after this kind, then takes the frame size from the
		// kind's sprite set.
		this.grid = (int[][]) main.Loader.table(
				main.Loader.archive(),
				main.World.text(new StringBuffer(Data.nameOf(
						Data.kindOf(this)))));

		frameWidth = Tools.widthOf(
				Data.spriteSet(
						main.Loader.spriteKeys()[
								Data.kindOf(this)]));

		frameHeight = main.World.heightOf(Data.spriteSet(main.Loader.spriteKeys()
				[Data.kindOf(this)]));
	}

	/**
	 * Approaches the given target when it is within reach.
	 *
	 * @param frame The target.
	 */
	@Override
	public final void onMove(final Frame frame) {
		target = frame;
		velocityY = 0;
		velocityX = 0;
		state = 3;
		sequenceIndex = 0;

		final int frameX = Data.xOf(frame);
		final int frameY = Data.yOf(frame);

		// The target is in range when it is closer than twice the reach horizontally and twice the
		// extent vertically. With reach 30, extent 20, this at x 150 and the target at x 200, the
		// gap of 50 is below 60, so targetX becomes 170, one reach short of the target on this
		// side.
		if (Tools.abs(frameX - main.Scene.xOf(this)) < Data.reachOf(this) << 1
				&& Tools.abs(frameY - main.Loader.yOf(this)) < main.Body.extentOf(this) << 1) {
			if (main.Scene.xOf(this) < frameX) {
				targetX = frameX - Data.reachOf(this);
			} else {
				targetX = frameX + Data.reachOf(this);
			}
			distant = 0;
			return;
		}
		// Out of range: no approach point is set, and distant flags the target as too far.
		distant = 1;
	}

	/**
	 * Approaches the given sprite when it is within reach.
	 *
	 * @param touch The sprite.
	 */
	@Override
	public final void onTouch(final Sprite touch) {
		// Same range test and approach as onMove, but for a sprite, so any stored target frame is
		// cleared.
		target = null;
		velocityY = 0;
		velocityX = 0;
		state = 3;
		sequenceIndex = 0;

		final int touchX = main.Scene.xOf(touch);
		final int touchY = main.Loader.yOf(touch);

		if (Tools.abs(touchX - main.Scene.xOf(this)) < Data.reachOf(this) << 1
				&& Tools.abs(touchY - main.Loader.yOf(this)) < main.Body.extentOf(this) << 1) {
			if (main.Scene.xOf(this) < touchX) {
				targetX = touchX - Data.reachOf(this);
			} else {
				targetX = touchX + Data.reachOf(this);
			}
			distant = 0;
			return;
		}
		distant = 1;
	}

	/**
	 * Draws the static image below the sprite, the sprite and its health bar.
	 *
	 * @param g The painter.
	 */
	@Override
	public final void onKey(final Graphics g) {
		// The sprite is drawn mirrored unless the facing is 1.
		int flip = 1;
		if (Data.spriteSet(main.Loader.spriteKeys()[Data.kindOf(this)]) != null) {
			final boolean visible = main.Camera.guard() < 0 ? active : false;

			if (visible) {
				final byte tileSize = Data.tileSize();

				// clipping is skipped for ids 114 to 120, 127 and 128
				if ((Data.levelNumber() < 114 || Data.levelNumber() > 120)
						&& Data.levelNumber() != 127
						&& Data.levelNumber() != 128) {
					// Each branch clips to a rectangle starting at the anchor's tile column and
					// the tile row about 30 pixels above it. With tileSize 24, tileX 130 and tileY
					// 200, the rectangle starts at (120, 168); only the second branch allows a
					// 100-pixel width.
					if (main.Camera.isBlocked(getTileX(this) + tileSize / 2, getTileY(this) + 1, 4)) {
						Tools.setClip(g,
								getTileX(this) / tileSize * tileSize,
								(getTileY(this) - 30) / tileSize * tileSize,
								tileSize, 100);
					} else if (main.World.tileAt((getTileX(this) - tileSize / 2) / tileSize,
							(getTileY(this) + 1) / tileSize) == 0) {
						Tools.setClip(g,
								getTileX(this) / tileSize * tileSize,
								tileSize * ((getTileY(this) - 30) / tileSize),
								100, 100);
					} else if (main.World.tileAt((getTileX(this) + tileSize / 2) / tileSize,
							(getTileY(this) + 1) / tileSize) == 0) {
						Tools.setClip(g,
								getTileX(this) / tileSize * tileSize,
								(getTileY(this) - 30) / tileSize * tileSize,
								tileSize, 100);
					} else if (main.Camera.isBlocked(getTileX(this) - tileSize / 2, getTileY(this) + 1, 8)) {
						Tools.setClip(g,
								getTileX(this) / 24 * tileSize,
								(getTileY(this) - 30) / tileSize * tileSize,
								tileSize, 100);
					}
				}

				/* Draw the static image at the anchor. */
				Image spritesheet = main.Camera.guard() < 0 ? image : null;

				int x = getTileX(this);
				int y = getTileY(this) - 5;
				int anchor = Graphics.HCENTER | Graphics.VCENTER;

				if (main.Loader.guard() <= 0) {
					g.drawImage(spritesheet, x, y, anchor);
				}

				// Restores a clip covering the view, widened by offsetY both above and below.
				Tools.setClip(g,
						main.Scene.viewX(),
						main.Camera.viewY() - main.World.offsetY(),
						main.Scene.viewWidth(),
						main.Camera.viewHeight() + (main.World.offsetY() << 1));
			}

			// The sprite is drawn shifted down by offsetY, and the shift is undone right after
			// drawing.
			Tools.translate(g, 0, main.World.offsetY());

			/* Draw the sprite. */
			final SpriteSet spriteSet = Data.spriteSet(main.Loader.spriteKeys()[Data.kindOf(this)]);
			final int frame = main.World.guard() >= 0 ? currentFrame : 0;
			final int spriteX = main.Scene.xOf(this);
			final int spriteY = main.Loader.yOf(this);
			if (Data.facingOf(this) == 1) {
				flip = 0;
			}
			main.Scene.drawSprite(spriteSet, g, frame, spriteX, spriteY, flip, 2);

			Tools.translate(g, 0, -main.World.offsetY());

			/* Draw the HP Bar. */
			int ratio;
			// The bar length is health * 50 / maxHealth, computed in long to avoid overflow, so 30
			// of 60 health gives 25 pixels inside a 54x8 black backdrop. Nothing is drawn once the
			// ratio rounds to 0.
			if ((ratio = (int) (Tools.healthOf(this) * 50L / Data.maxHealthOf(this))) != 0) {
				final int barY = main.Loader.yOf(this) - main.Body.extentOf(this) - 5;

				Tools.setColor(g, 0);
				main.Scene.fillRect(g, main.Scene.xOf(this) - 27, barY - 2, 54, 8);

				Tools.setColor(g, 16711680);
				main.Scene.fillRect(g, main.Scene.xOf(this) - 25, barY, ratio, 4);
				return;
			}
		}
	}

	/**
	 * Sets the frozen flag and stores the given value.
	 *
	 * @param ticks the stored value.
	 */
	@Override
	public final void onSize(final short ticks) {
		frozen = true;
		freezeTicks = ticks;
	}

	/**
	 * Advances to the next entry of the given sequence, wrapping to the start.
	 *
	 * @param sequence The sequence.
	 */
	@Override
	public final void onSizeArray(final int[] sequence) {

		// Advances and wraps: with a 4-entry sequence, index 3 becomes 4, which exceeds 3, so it
		// resets to 0. An empty sequence throws ArrayIndexOutOfBoundsException on the read below.
		sequenceIndex = getSequenceIndex(this) + 1;

		if (getSequenceIndex(this) > sequence.length - 1) {
			sequenceIndex = 0;
		}

		currentFrame = sequence[getSequenceIndex(this)];
	}

	public final void strike(
			Frame[] frames, int[] damages, byte attack, byte facing) {

		// Stores the victims and damages used by onTick. When the sprite is away from home, it
		// also sets a target a quarter of the way back, so x 100 with home 180 gives targetX 120.
		this.frames = frames;
		this.damages = damages;
		this.attack = attack;
		this.facing = facing;
		this.state = 3;

		if (main.Scene.xOf(this) != Tools.homeXOf(this)
				|| main.Loader.yOf(this) != main.Camera.homeYOf(this)) {
			targetX = main.Scene.xOf(this)
					+ (Tools.homeXOf(this) - main.Scene.xOf(this)) / 4;

			targetY = main.Loader.yOf(this)
					+ (main.Camera.homeYOf(this) - main.Loader.yOf(this)) / 4;
		}

	}

	/**
	 * Clears the frozen flag.
	 */
	@Override
	public final void onIdle() {
		frozen = false;
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final void onReset() {

		// Until strike supplies frames, each update reloads the table and frame size through
		// onPaint once the sprite set exists.
		if (getFrames(this) == null
				&& Data.spriteSet(main.Loader.spriteKeys()[Data.kindOf(this)]) != null) {
			if (main.Body.guard() < 0) {
				onPaint();
			}
		}

		if (getFrames(this) != null) {
			final boolean alive = main.Scene.guard() <= 0 ? isActive() : false;

			if (alive) {
				tileX = main.Scene.xOf(this);

				// drop the anchor onto the first blocked tile below, at most 30 steps down
				findGround: {
					if (!main.Camera.isBlocked(main.Scene.xOf(this), main.Loader.yOf(this), 2)) {
						tileY = main.Loader.yOf(this);
						int step = 0;
						do {
							if (step >= 30) {
								break findGround;
							}
							step++;
							// Scans down in 24-pixel steps from the sprite's y.
							tileY = getTileY(this) + 24;
						} while (!main.Camera.isBlocked(getTileX(this), getTileY(this), 2));

						// Rounds down to a multiple of 24, so 250 becomes 240. If 30 steps pass
						// without finding a blocked tile, the labeled break skips this, leaving
						// tileY 720 below the start.
						if (getTileY(this) % 24 != 0) {
							tileY = getTileY(this) - getTileY(this) % 24;
						}
					} else {
						tileY = main.Loader.yOf(this);
					}
				}

				switch (main.Camera.stateOf(this)) {
				case 0:
				case 1:
					// Plays row 13 without wrapping: the index is clamped at the last entry, so
					// the final frame holds.
					sequenceIndex = getSequenceIndex(this) + 1;

					if (getSequenceIndex(this) > getGrid(this)[13].length - 1) {
						sequenceIndex = getGrid(this)[13].length - 1;
					}

					currentFrame = getGrid(this)[13][getSequenceIndex(this)];

					if (main.Scene.xOf(this) == Tools.homeXOf(this)
							&& main.Loader.yOf(this) == main.Camera.homeYOf(this)) {
						break;
					}
					// Integer division moves a quarter of the remaining distance each update, so
					// within 3 pixels of home the step truncates to 0 on that axis.
					targetX = main.Scene.xOf(this)
							+ (Tools.homeXOf(this) - main.Scene.xOf(this)) / 4;
					targetY = main.Loader.yOf(this)
							+ (main.Camera.homeYOf(this) - main.Loader.yOf(this)) / 4;
					return;
				case 2:
					Data.setSequence(this, getGrid(this)[0]);

					if (main.Scene.xOf(this) == Tools.homeXOf(this)
							&& main.Loader.yOf(this) == main.Camera.homeYOf(this)) {
						break;
					}
					targetX = main.Scene.xOf(this)
							+ (Tools.homeXOf(this) - main.Scene.xOf(this)) / 4;
					targetY = main.Loader.yOf(this)
							+ (main.Camera.homeYOf(this) - main.Loader.yOf(this)) / 4;
					return;
				case 3: {
					if (main.Camera.guard() < 0) {
						onTick();
					}
					break;
				}
				case 5: {
					timer = 0;
					if (main.Body.guard() <= 0) {
						onFrame();
					}
					break;
				}
				case 6:
					timer = 0;
					// Falls by the sprite's speed each update until its y reaches the floor, then
					// snaps onto the floor and stops.
					velocityY = main.Scene.speedOf(this) + 1;
					targetY = main.Loader.yOf(this) + main.Scene.speedOf(this);

					if (main.Loader.yOf(this) >= Data.floorOf(this)) {
						targetY = Data.floorOf(this);
						velocityY = 0;
						state = 5;
						return;
					}
					break;
				case 7:
					break;
				default:
					return;
				}
			}
		}
	}

	@Override
	public final void onTick() {
		// Once the index sits on the last entry of the attack row, the sprite returns to state 2.
		if (getSequenceIndex(this) == getGrid(this)[getAttack(this) + 1].length - 1) {
			state = 2;
		}

		Data.setSequence(this, getGrid(this)[getAttack(this) + 1]);

		// Rows 15 and 16 are read at attack - 1 and row attack + 1 is the sequence, so attack must
		// be at least 1. When the index matches row 15, every stored frame gets its
		// damage and an effect plays at its position.
		if (getSequenceIndex(this) == getGrid(this)[15][getAttack(this) - 1]) {
			for (int i = 0; i < getFrames(this).length; i++) {
				main.Loader.addDamage(getFrames(this)[i], getDamages(this)[i], 0,
						false, false);
				main.Scene.effect(getGrid(this)[16][getAttack(this) - 1],
						Data.xOf(getFrames(this)[i]),
						Data.yOf(getFrames(this)[i]), 1);
			}

			return;
		}
	}

	@Override
	public final void onFrame() {
		Data.setSequence(this, getGrid(this)[1]);

		byte stepSize;
		// Moves at most the kind's step size, and less when closer: step 4, x 102 and home 100
		// give a step of 2 toward home, so targetX is 100.
		int step = stepSize = main.Body.stepOf(main.Loader.spriteKeys()[Data.kindOf(this)]);

		if (Tools.abs(main.Scene.xOf(this) - Tools.homeXOf(this)) < stepSize) {
			step = Tools.abs(main.Scene.xOf(this) - Tools.homeXOf(this));
		}

		int currentX = main.Scene.xOf(this);

		if (main.Scene.xOf(this) >= Tools.homeXOf(this)) {
			step = -step;
		}

		targetX = step + currentX;
		targetY = main.Camera.homeYOf(this);

		if (main.Scene.xOf(this) < Tools.homeXOf(this)) {
			facing = 1;
		} else if (main.Scene.xOf(this) > Tools.homeXOf(this)) {
			facing = -1;
		}

		// stop once the home position is reached
		if (Tools.abs(main.Scene.xOf(this) - Tools.homeXOf(this)) <= 1) {
			targetX = Tools.homeXOf(this);
			state = 2;
		}
	}

	@Override
	public final boolean isVisible() {
		// The vertical test allows 30 pixels below the view, and a sprite in state 0 never counts
		// as visible.
		return main.Scene.xOf(this) >= main.Scene.viewX()
				&& main.Scene.xOf(this) <= main.Scene.viewX() + main.Scene.viewWidth()
				&& main.Loader.yOf(this) >= main.Camera.viewY()
				&& main.Loader.yOf(this) <= main.Camera.viewY() + main.Camera.viewHeight() + 30
				&& main.Camera.stateOf(this) != 0;
	}

	@Override
	public final boolean isActive() {
		return main.Camera.stateOf(this) != 0;
	}

	@Override
	public final boolean isMoving() {
		return main.Loader.isBusy(this) || main.World.cooldownOf(this) > 0;
	}

	@Override
	public final void reset2() {
		// Knocks the sprite upward and away from its facing, with health set to 0.
		health = 0;
		state = 1;
		velocityY = -3;
		velocityX = -Data.facingOf(this);
		distant = 0;
	}

	@Override
	public final int getX() {
		return main.Scene.xOf(this);
	}

	@Override
	public final int getY() {
		return main.Loader.yOf(this);
	}

	@Override
	public final int getWidth() {
		return main.Body.extentOf(this);
	}

	@Override
	public final int getHeight() {
		return Data.reachOf(this);
	}

	@Override
	public final void setMode() {

		// Only state 5 returns to state 2, with motion stopped.
		if (main.Camera.stateOf(this) == 5) {

			state = 2;
			distant = 0;
			velocityX = 0;
			velocityY = 0;
		}
	}

	@Override
	public final boolean isReady() {
		return main.Camera.stateOf(this) == 0 || main.Camera.stateOf(this) == 1;
	}

	@Override
	public final void clear() {
		// marker is written only when main.Loader.markerOf reports a nonzero value.
		if (main.Loader.markerOf(this) != 0) {
			marker = 0;
		}
	}

	@Override
	public final void stop() {
	}

	@Override
	public final void finish() {
	}

}
