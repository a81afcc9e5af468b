package unnamed;

/** The mode of a line-height style. */
public final class DepthDp {
    public final int value;

    public DepthDp(int value) {
        this.value = value;
    }
}
