/*
 * Moves a following view toward a unit or object that the owner node follows, and draws a marker
 * pointing at it. Each run call recomputes the target from the followed thing's position, raised
 * by a quarter of its height. It then eases the position read through PositionAccess.xOf and
 * NodeAccess.yOf toward that target using a fixed-point accumulator. When following ends, it
 * clears the owner's activeCamera, zeroes all state and detaches the owner. draw turns the vector
 * to the target into an angle, picks one of sixteen sectors and draws the matching frame and
 * orientation.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.DrawAccess;
import main.NodeAccess;
import main.PositionAccess;
import main.SceneAccess;
import main.StateAccess;
import main.UnitAccess;

public final class BlockCoder
{

	/**
	 * Frame row per sector, indexed by the sector found in draw; the values 0 to 2 pick an entry
	 * from the frame's id list.
	 */
	private static byte [] sectorFrames;

	// upper bounds of the direction sectors, in degrees
	private static int [] sectorBounds;

	/**
	 * Orientation per sector, passed unchanged to DrawAccess.drawFrame.
	 */
	private static int [] sectorTransforms;

	/**
	 * Set by run to one less than the tick count while that count is positive.
	 */
	public int remainingTicks = 0;
	public int currentX;
	public int currentY;

	private int targetX;
	private int targetY;
	private int stepX;
	private int stepY;
	/**
	 * Scaled movement accumulators; after each step only their low four bits remain, carried as a
	 * sub-step remainder into the next run.
	 */
	private int accumX;
	private int accumY;

	private LayoutNode owner;

	private Frame frame = null;

	static
	{
		UnitAccess.init(80);
		// The tables are filled only when DrawAccess.mode() is non-negative; otherwise they stay
		// null.
		if (DrawAccess.mode() >= 0)
		{
			sectorFrames = new byte [] {0, 1, 2, 1, 0, 1, 2, 1, 0, 1,
					2, 1, 0, 1, 2, 1, 0, 1, 2, 1,
					0, 1, 2, 1, 0};
			sectorBounds = new int []
					{0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285,
							307, 322, 345, 370};
			sectorTransforms = new int []
					{0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1};
		}
	}

	public BlockCoder (LayoutNode owner, Frame frame)
	{
		this.owner = owner;
		this.frame = frame;
	}

	/**
	 * Returns the owner only while NodeAccess.phase() is negative, and null otherwise; the other
	 * accessor helpers below give their field or zero under their own status checks.
	 */
	private static LayoutNode ownerOf (BlockCoder coder)
	{
		LayoutNode node;
		if (NodeAccess.phase() < 0)
		{
			node = coder.owner;
		}
		else
		{
			node = null;
		}
		return node;
	}

	private static int targetXOf (BlockCoder coder)
	{
		int value;
		if (UnitAccess.flag() <= 0)
		{
			value = coder.targetX;
		}
		else
		{
			value = 0;
		}
		return value;
	}

	private static int [] angleBounds ()
	{
		int [] bounds;
		if (NodeAccess.phase() <= 0)
		{
			bounds = sectorBounds;
		}
		else
		{
			bounds = null;
		}
		return bounds;
	}

	private static int accumXOf (BlockCoder coder)
	{
		int value;
		if (PositionAccess.level() < 0)
		{
			value = coder.accumX;
		}
		else
		{
			value = 0;
		}
		return value;
	}

	private static int accumYOf (BlockCoder coder)
	{
		int value;
		if (StateAccess.status() < 0)
		{
			value = coder.accumY;
		}
		else
		{
			value = 0;
		}
		return value;
	}

	private static int targetYOf (BlockCoder coder)
	{
		int value;
		if (ObjectMetrics.state() < 0)
		{
			value = coder.targetY;
		}
		else
		{
			value = 0;
		}
		return value;
	}

	public final void run ()
	{
		// With neither a followed unit nor a followed object, control goes straight to the reset
		// at the end.
		if (NodeAccess.followedUnit(ownerOf(this)) != null
				|| SceneAccess.followedObject(ownerOf(this)) != null)
		{
			if (NodeAccess.followedUnit(ownerOf(this)) != null)
			{
				targetX = SceneAccess.unitX(NodeAccess.followedUnit(ownerOf(this)));
				targetY = UnitAccess.unitY(NodeAccess.followedUnit(ownerOf(this)))
						- PositionAccess.unitHeight(NodeAccess.followedUnit(ownerOf(this))) / 4;
			}
			else if (SceneAccess.followedObject(ownerOf(this)) != null)
			{
				targetX = ObjectMetrics.objectX(SceneAccess.followedObject(ownerOf(this)));
				targetY = ObjectMetrics.objectY(SceneAccess.followedObject(ownerOf(this)))
						- ObjectSize.objectHeight(SceneAccess.followedObject(ownerOf(this))) / 4;
			}
			int dx = targetXOf(this) - PositionAccess.xOf(this);
			int dy = targetYOf(this) - NodeAccess.yOf(this);
			// the closer the target, the faster the approach
			int shift = 4;
			// shift sets the divisor: a distance sum under 30 gives 2, under 60 gives 3, and
			// otherwise it stays 4.
			if (Math.abs(dx) + Math.abs(dy) < 30)
			{
				shift = 2;
			}
			else if (Math.abs(dx) + Math.abs(dy) < 60)
			{
				shift = 3;
			}
			if (PositionAccess.xOf(this) != targetXOf(this))
			{
				// Differences of 1 to 4 snap directly onto the target.
				if (dx > 0 && dx < 5)
				{
					currentX = targetXOf(this);
				}
				else if (dx < 0 && dx > -5)
				{
					currentX = targetXOf(this);
				}
				else
				{
					// Shift binds looser than subtraction, so this is the difference times four.
					// Example: dx 100 with shift 4 adds 400, moves 400 >> 4 = 25 and keeps 400 &
					// 0xf = 0; dx 20 with shift 2 gives 80 >> 2, the full 20.
					stepX = targetXOf(this) - PositionAccess.xOf(this) << 2;
					int accumulated = accumXOf(this);
					int step;
					// The step is added only when DrawAccess.mode() is positive.
					if (DrawAccess.mode() > 0)
					{
						step = stepX;
					}
					else
					{
						step = 0;
					}
					accumX = accumulated + step;
					currentX = PositionAccess.xOf(this) + (accumXOf(this) >> shift);
					// keep only the sub-step remainder
					accumX = accumXOf(this) & 0xf;
				}
			}
			if (NodeAccess.yOf(this) != targetYOf(this))
			{
				if (dy > 0 && dy < 5)
				{
					currentY = targetYOf(this);
				}
				else if (dy < 0 && dy > -5)
				{
					currentY = targetYOf(this);
				}
				else
				{
					stepY = targetYOf(this) - NodeAccess.yOf(this) << 2;
					int accumulated = accumYOf(this);
					int step;
					// For y the step is added only when StateAccess.status() is negative.
					if (StateAccess.status() < 0)
					{
						step = stepY;
					}
					else
					{
						step = 0;
					}
					accumY = accumulated + step;
					int y = NodeAccess.yOf(this);
					currentY = (accumYOf(this) >> shift) + y;
					accumY = accumYOf(this) & 0xf;
				}
			}
			int minX;
			int maxX;
			int minY;
			int maxY;
			// Arrival box is the target plus or minus a quarter of the followed thing's width and
			// height; a width of 40 accepts x within 10 of the target.
			if (NodeAccess.followedUnit(ownerOf(this)) != null)
			{
				minX = targetXOf(this)
						- ObjectMetrics.unitWidth(NodeAccess.followedUnit(ownerOf(this))) / 4;
				int centerX = targetXOf(this);
				maxX = ObjectMetrics.unitWidth(NodeAccess.followedUnit(ownerOf(this))) / 4 + centerX;
				minY = targetYOf(this)
						- PositionAccess.unitHeight(NodeAccess.followedUnit(ownerOf(this))) / 4;
				maxY = targetYOf(this)
						+ PositionAccess.unitHeight(NodeAccess.followedUnit(ownerOf(this))) / 4;
			}
			else if (SceneAccess.followedObject(ownerOf(this)) != null)
			{
				minX = targetXOf(this)
						- DrawAccess.objectWidth(SceneAccess.followedObject(ownerOf(this))) / 4;
				int centerX = targetXOf(this);
				maxX = DrawAccess.objectWidth(SceneAccess.followedObject(ownerOf(this))) / 4 + centerX;
				minY = targetYOf(this)
						- ObjectSize.objectHeight(SceneAccess.followedObject(ownerOf(this))) / 4;
				maxY = targetYOf(this)
						+ ObjectSize.objectHeight(SceneAccess.followedObject(ownerOf(this))) / 4;
			}
			else
			{
				maxY = 0;
				maxX = 0;
				minY = 0;
				minX = 0;
			}
			if (DrawAccess.ticksOf(this) > 0)
			{
				remainingTicks = DrawAccess.ticksOf(this) - 1;
			}
			// keep following while time remains and the target box is not reached
			if (DrawAccess.ticksOf(this) != 0
					&& (PositionAccess.xOf(this) < minX
					|| PositionAccess.xOf(this) > maxX
					|| NodeAccess.yOf(this) < minY
					|| NodeAccess.yOf(this) > maxY))
			{
				return;
			}
		}

		// Reached on arrival inside the box, on a tick count of zero, or with nothing to follow.
		ownerOf(this).activeCamera = null;
		accumY = 0;
		accumX = 0;
		stepY = 0;
		stepX = 0;
		targetY = 0;
		targetX = 0;
		currentY = 0;
		currentX = 0;
		SceneAccess.detach(ownerOf(this));
	}

	public final void draw (Graphics renderer)
	{
		// The y difference is negated, so a target higher on screen gives a positive vertical
		// component.
		int angle = SceneAccess.angle(targetXOf(this) - PositionAccess.xOf(this),
				-(targetYOf(this) - NodeAccess.yOf(this)));
		// find the direction sector of the angle; the last one wraps to the first
		int index = 0;
		int sector;
		// Bounds match inclusively at both ends, so angle 15 lands in sector 0. Angle 90 lies in
		// 75 to 105, giving sector 4, frame row 0 and orientation 6. An angle outside every range
		// gets sector 0.
		while (true)
		{
			if (index >= angleBounds().length - 1)
			{
				sector = 0;
				break;
			}
			if (angle < angleBounds()[index] || angle > angleBounds()[index + 1])
			{
				index++;
				continue;
			}
			sector = index;
			// Index 16 covers 345 to 370, which wraps back to sector 0.
			if (index >= 16)
			{
				sector = 0;
			}
			break;
		}
		Frame current;
		if (DrawAccess.mode() > 0)
		{
			current = frame;
		}
		else
		{
			current = null;
		}
		// current is the stored frame only when DrawAccess.mode() is positive, and null otherwise.
		int [] frameIds = NodeAccess.frameIds(current);
		byte [] rows;
		if (UnitAccess.flag() < 0)
		{
			rows = sectorFrames;
		}
		else
		{
			rows = null;
		}
		// sectorFrames picks one of three frame ids per sector, and the sector also indexes
		// sectorTransforms for the orientation passed to drawFrame.
		int image = frameIds[rows[sector]];
		int x = PositionAccess.xOf(this);
		int y = NodeAccess.yOf(this);
		int [] orientations;
		if (PositionAccess.level() <= 0)
		{
			orientations = sectorTransforms;
		}
		else
		{
			orientations = null;
		}
		DrawAccess.drawFrame(renderer, image, x, y, orientations[sector], Graphics.HCENTER | Graphics.VCENTER);
	}

}
