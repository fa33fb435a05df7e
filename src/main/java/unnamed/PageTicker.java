package unnamed;

public final class PageTicker {
    public static int constF;

    public static int constG;
}
