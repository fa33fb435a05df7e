package unnamed;

public final class MenuList {
    public MenuList() {
    }

    public Object flagOne;

    public Object message;

    public int state;

    public int timer;
}
