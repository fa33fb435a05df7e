package unnamed;

public final class ActorType {
}
