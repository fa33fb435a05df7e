package unnamed;

import java.util.Vector;

public final class TaskWorker {
    public TaskWorker(MessageChannel p0) {
    }

    public static Vector messagesOf(TaskWorker p0) {
        return null;
    }

    public static Object pendingOf(TaskWorker p0) {
        return null;
    }
}
