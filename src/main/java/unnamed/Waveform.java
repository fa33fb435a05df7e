package unnamed;

public final class Waveform {
    public Waveform() {
    }

    public Object flags;

    public Object heights;

    public Object widths;
}
