package unnamed;

import java.util.Vector;

/**
 * Holds a channel's received messages until flush hands them to their handlers.
 */
public final class TaskWorker {
    private final Vector messages = new Vector();

    /**
     * The channel is not kept.
     */
    public TaskWorker(MessageChannel channel) {
    }

    public static Vector messagesOf(TaskWorker task) {
        return task.messages;
    }

    /**
     * The same vector as messagesOf, so a change through either shows in both.
     */
    public static Object pendingOf(TaskWorker task) {
        return task.messages;
    }
}
