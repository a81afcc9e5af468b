package unnamed;

/** A paragraph's indent value. */
public final class IntNode {
    public final int value;

    public IntNode(int value) {
        this.value = value;
    }
}
