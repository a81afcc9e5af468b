package unnamed;

/** A paragraph's index value. */
public final class IndexNode {
    public final int value;

    public IndexNode(int value) {
        this.value = value;
    }
}
