package unnamed;

/**
 * The message bubble's queue: message is its head, lines the head's wrapped lines (null until
 * wrapped), state the characters shown so far, timer the frames left before the empty bubble
 * leaves.
 */
public final class MenuList {
    public MenuList() {
        // 10 is only the starting capacity, and the queue grows past it.
        queue = new LimitedVector(10);
    }

    public LimitedVector queue;

    public Object lines;

    public Object message;

    public int state;

    public int timer;
}
