package unnamed;

/**
 * One chat line: who wrote it, what, and when it arrived.
 */
public final class ToggleSource {
    public ToggleSource(String label, String text, long ticks) {
        this.label = label;
        this.text = text;
        this.ticks = ticks;
    }

    public String label;

    public String text;

    public long ticks;
}
