package unnamed;

public interface Callback {
    void accept(StreamBuffer p0);
}
