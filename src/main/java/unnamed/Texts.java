package unnamed;

public final class Texts {
    // The texts come with the language resources; without them the line stays blank.
    public static String busyText = "";

    public static String fullText = "";
}
