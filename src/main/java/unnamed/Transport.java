package unnamed;

public final class Transport {
}
