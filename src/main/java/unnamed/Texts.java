package unnamed;

public final class Texts {
    public static String busyText;

    public static String fullText;
}
