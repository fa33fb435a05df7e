package unnamed;

public final class TableEntry {
}
