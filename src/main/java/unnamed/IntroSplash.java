/*
 * Draws and animates a small sprite that hovers near the player or flies to a given point, with a
 * marker and a name label above it. Static fields hold its screen position, target and sub-pixel
 * remainders. paintIntro picks a target, draws at the current position, then eases that position
 * toward the target and advances a three-frame animation. Callers set followPoint to send the
 * sprite to a point for five calls, and set releasePending to spawn an effect once and clear the
 * selected object's attachment.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class IntroSplash {
  /**
   * Set by callers; paintIntro handles it once, clearing it, adding an effect and detaching the
   * selected object.
   */
  public static boolean releasePending;

  /**
   * While set, paintIntro targets the passed point instead of the player and clears this flag
   * itself after five calls.
   */
  public static boolean followPoint;

  private static Image sprite;

  private static int targetY;

  private static int y;

  /**
   * Sub-pixel carry of the Y easing in sixteenths, masked back to 0..15 after each step.
   */
  private static int remainderY;

  private static int velocityY;

  private static int targetX;

  private static int x;

  private static int remainderX;

  private static int velocityX;

  /**
   * Counts paintIntro calls in follow mode and is reset to 0 when it reaches 5.
   */
  private static int pointTimer;

  private static int frameTimer;

  private static int frame;

  private static int facing;

  private static final short[] encodedData = {
      3254, 3316, 3320, 3312, 3319, 3280, 3316, 3320, 3326, 3324, 3254, 3316, 3296, 3277, 3324, 3297,
      3309, 3308, 3307, 3324, 3243,
      3325, 3316, 3318, 3323, 3290, 3320, 3305, 3322, 3313, 3320, 3255, 3305, 3319, 3326 };

  static {
    main.GameScreen.prepare(91);
    if (main.Hud.getMode() > 0) {
      short[] data;
      if (main.Settings.getLevel() <= 0)
        data = encodedData;
      else
        data = null;
      // Builds the image path from the short table with the arguments 0, 35 and 3225. The image is
      // loaded only when the level check passes; otherwise sprite stays null.
      String path = main.World.decode(data, 0, 35, 3225);
      Image image;
      if (main.Settings.getLevel() < 0)
        image = GameImageUtil.loadImage(path);
      else
        image = null;
      sprite = image;
      pointTimer = 0;
    } 
  }

  /**
   * Each private getter returns its field only when an outside state check passes, and 0
   * otherwise.
   */
  private static int getY() {
    int value;
    if (StaticAccessors.getFlag() <= 0)
      value = y;
    else
      value = 0;
    return value;
  }

  private static int getFrame() {
    int value;
    if (main.Viewport.getFlags() < 0)
      value = frame;
    else
      value = 0;
    return value;
  }

  private static int getTargetX() {
    int value;
    if (main.World.getPhase() < 0)
      value = targetX;
    else
      value = 0;
    return value;
  }

  private static int getRemainderY() {
    int value;
    if (main.Hud.getMode() >= 0)
      value = remainderY;
    else
      value = 0;
    return value;
  }

  private static int getRemainderX() {
    int value;
    if (main.Hud.getMode() > 0)
      value = remainderX;
    else
      value = 0;
    return value;
  }

  private static int getTargetY() {
    int value;
    if (main.GameScreen.getState() < 0)
      value = targetY;
    else
      value = 0;
    return value;
  }

  private static int getX() {
    int value;
    if (main.Settings.getLevel() < 0)
      value = x;
    else
      value = 0;
    return value;
  }

  public static void paintIntro(Graphics g, int pointX, int pointY) {
    boolean following;
    if (main.Hud.getMode() >= 0)
      following = followPoint;
    else
      following = false;
    if (!following) {
      // X target refreshes only on every third tick: 20 pixels behind or ahead of pointX by player
      // direction, made screen-relative by subtracting the world scroll. Any other direction value
      // leaves it unchanged.
      if (main.GameScreen.getTick() % 3 == 0) {
        if (StaticAccessors.getDirection(main.World.getPlayer()) == 1)
          targetX = pointX - 20 - main.World.getScrollX();
        if (StaticAccessors.getDirection(main.World.getPlayer()) == -1)
          targetX = pointX + 20 - main.World.getScrollX();
      } 
      // Keeps the sprite 40 pixels above the player in screen space.
      targetY = StaticAccessors.getY(main.World.getPlayer()) - 40 - main.Viewport.getScrollY();
    } else {
      int timer;
      if (main.GameScreen.getState() <= 0)
        timer = pointTimer;
      else
        timer = 0;
      int nextTimer;
      pointTimer = nextTimer = timer + 1;
      // After the fifth call in follow mode, the next call returns to tracking the player.
      if (nextTimer == 5) {
        followPoint = false;
        pointTimer = 0;
      } 
      targetX = pointX - main.World.getScrollX();
      targetY = pointY - main.Viewport.getScrollY();
    } 
    if (getX() > pointX - main.World.getScrollX())
      facing = -1;
    else
      facing = 1;
    Image marker;
    if (main.Options.getValue() < 0)
      marker = SharedImages.marker;
    else
      marker = null;
    int drawX = getX();
    int drawY = getY() - 40;
    if (main.Hud.getMode() >= 0)
      g.drawImage(marker, drawX, drawY, Graphics.HCENTER | Graphics.VCENTER);
    // The 50x20 label box is centred on x with its top 70 pixels above y; the name is drawn 65
    // above.
    main.Hud.drawBox(g, getX() - 25, getY() - 70, 50, 20, 16777215, false);
    main.GameScreen.drawText(main.GameScreen.getFont(), g, StaticAccessors.getName(main.GameScreen.getSelected()), getX(), getY() - 65, 2);
    boolean release;
    if (main.World.getPhase() <= 0)
      release = releasePending;
    else
      release = false;
    if (release) {
      releasePending = false;
      // Adding the scroll back converts the screen position to world coordinates for the effect.
      main.World.addEffect(new Effect(18, getX() + main.World.getScrollX(), getY() + main.Viewport.getScrollY(), 2, 10, -1));
      main.GameScreen.getSelected().attachment = null;
      targetX = -main.World.getScrollX();
      targetY = -main.Viewport.getScrollY();
    } 
    Image sheet;
    if (StaticAccessors.getFlag() <= 0)
      sheet = sprite;
    else
      sheet = null;
    int frameIndex = getFrame();
    int direction;
    if (main.Viewport.getFlags() < 0)
      direction = facing;
    else
      direction = 0;
    int transform;
    if (direction == 1)
      transform = javax.microedition.lcdui.game.Sprite.TRANS_NONE;
    else
      transform = javax.microedition.lcdui.game.Sprite.TRANS_MIRROR;
    int spriteX = getX();
    int spriteY = getY();
    int bob;
    // Shifts the sprite down one pixel on ticks 6 to 9 of every ten, giving a bob.
    if (main.GameScreen.getTick() % 10 > 5)
      bob = 1;
    else
      bob = 0;
    int drawSpriteY = spriteY + 3 + bob;
    // Frames are 40x40 and stacked vertically, so frame 2 starts at row 80.
    int frameTop = frameIndex * 40;
    if (main.World.getPhase() < 0)
      g.drawRegion(sheet, 0, frameTop, 40, 40, transform, spriteX, drawSpriteY, Graphics.HCENTER | Graphics.VCENTER);
    // Ease towards the target using 4-bit fixed-point remainders.
    if (getY() != getTargetY()) {
      // A gap of d gives 4d sixteenths, a quarter of the gap. From y 60 toward 100: 160 sixteenths
      // moves 10 pixels. From 70: 120 moves 7 and carries 8. Going down by 3: -12 shifts to -1,
      // and -12 & 0xF leaves 4.
      velocityY = getTargetY() - getY() << 2;
      int remainder = getRemainderY();
      int velocity;
      if (StaticAccessors.getFlag() <= 0)
        velocity = velocityY;
      else
        velocity = 0;
      remainderY = remainder + velocity;
      y = getY() + (getRemainderY() >> 4);
      remainderY = getRemainderY() & 0xF;
    } 
    if (getX() != getTargetX()) {
      // Same quarter-gap easing as Y, using its own remainder.
      velocityX = getTargetX() - getX() << 2;
      int remainder = getRemainderX();
      int velocity;
      if (StaticAccessors.getFlag() <= 0)
        velocity = velocityX;
      else
        velocity = 0;
      remainderX = remainder + velocity;
      x = getX() + (getRemainderX() >> 4);
      remainderX = getRemainderX() & 0xF;
    } 
    int ticks;
    if (main.World.getPhase() <= 0)
      ticks = frameTimer;
    else
      ticks = 0;
    int nextTicks;
    frameTimer = nextTicks = ticks + 1;
    // Every fifth call advances the frame, cycling 0, 1, 2.
    if (nextTicks == 5) {
      frameTimer = 0;
      int nextFrame;
      frame = nextFrame = getFrame() + 1;
      if (nextFrame > 2)
        frame = 0;
    } 
  }
}
