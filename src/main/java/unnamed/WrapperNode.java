package unnamed;

/** A scroll state: the current position and its maximum, each read through getFontScale(). */
public final class WrapperNode {
    public final DensityProvider current;
    public final DensityProvider limit;

    public WrapperNode(DensityProvider current, DensityProvider limit) {
        this.current = current;
        this.limit = limit;
    }
}
