package unnamed;

/** A packed text unit. */
public final class LongNode {
    public final long value;

    public LongNode(long value) {
        this.value = value;
    }
}
