package unnamed;

/** One scroll input: its distance, and whether it is applied without animation. */
public final class ScrollController {
    public final float delta;
    public final boolean instant;

    public ScrollController(float delta, boolean instant) {
        this.delta = delta;
        this.instant = instant;
    }
}
