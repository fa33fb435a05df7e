package unnamed;

public final class Entry {
    public boolean closed;
}
