package unnamed;

public final class ConnectTask implements Runnable {
    public ConnectTask(MessageChannel p0, String p1, int p2) {
    }

    public void run() {
    }
}
