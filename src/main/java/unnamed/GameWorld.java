package unnamed;

public final class GameWorld {
    public Object saveData;
}
