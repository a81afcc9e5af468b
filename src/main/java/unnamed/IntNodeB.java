package unnamed;

/** A paragraph's alignment value. */
public final class IntNodeB {
    public final int value;

    public IntNodeB(int value) {
        this.value = value;
    }
}
