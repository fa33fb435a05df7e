package unnamed;

public final class ToggleSource {
    public ToggleSource(String p0, String p1, long p2) {
    }

    public String label;

    public String text;

    public long ticks;
}
