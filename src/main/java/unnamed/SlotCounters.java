package unnamed;

public final class SlotCounters {
    public SlotCounters() {
    }

    public short fifthIndex;

    public byte firstIndex;

    public short fourthIndex;

    public short secondIndex;

    public short thirdIndex;
}
