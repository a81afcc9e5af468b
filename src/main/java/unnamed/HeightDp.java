package unnamed;

/** The trim of a line-height style. */
public final class HeightDp {
    public final int value;

    public HeightDp(int value) {
        this.value = value;
    }
}
