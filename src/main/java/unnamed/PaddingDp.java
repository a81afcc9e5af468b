package unnamed;

/** A paragraph's padding value. */
public final class PaddingDp {
    public final int value;

    public PaddingDp(int value) {
        this.value = value;
    }
}
