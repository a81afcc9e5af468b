package unnamed;

/** The alignment ratio of a line-height style. */
public final class WidthDp {
    public final float value;

    public WidthDp(float value) {
        this.value = value;
    }
}
