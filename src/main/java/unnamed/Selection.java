package unnamed;

public final class Selection {
    public static int index;
}
