package unnamed;

public class Sprite {
    public Object attachment;
    public Sprite(Object p0, AnimatedSprite7 p1, int p2, Object p3) {
    }

    public Sprite() {
    }

    public void clear() {
    }

    public void finish() {
    }

    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isMoving() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    public void loadNext(int[] p0) {
    }

    public void onFrame() {
    }

    public void onIdle() {
    }

    public void onKey(Painter p0) {
    }

    public void onMove(Frame p0) {
    }

    public void onPaint() {
    }

    public void onReset() {
    }

    public void onSize(short p0) {
    }

    public void onSizeArray(int[] p0) {
    }

    public void onStop() {
    }

    public void onTick() {
    }

    public void onTouch(Sprite p0) {
    }

    public void render(ScaledGraphics p0) {
    }

    public void reset2() {
    }

    public void setMode() {
    }

    public void stop() {
    }

    public void update() {
    }

    public void writeRange(byte p0, short p1, short p2, LayoutNode[] p3, int[] p4) {
    }

    public int damage;

    public int distant;

    public int facing;

    public boolean finished;

    public Object frameHeight;

    public Object frameWidth;

    public short freezeTicks;

    public boolean frozen;

    public int health;

    public int kind;

    public int marker;

    public int reach;

    public int startX;

    public short startY;

    public int state;

    public Object target;

    public int targetX;

    public int targetY;

    public int timer;

    public int velocityX;

    public int velocityY;

    public int x;

    public int y;

    public int yOffset;
}
