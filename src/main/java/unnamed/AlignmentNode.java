package unnamed;

/** A paragraph's alignment value. */
public final class AlignmentNode {
    public final int value;

    public AlignmentNode(int value) {
        this.value = value;
    }
}
