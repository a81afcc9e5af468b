package unnamed;

public final class Easings {
    /** Slow at both ends: transform(0) = 0, transform(1) = 1. */
    public static final Easing standard = fraction -> fraction * fraction * (3.0f - 2.0f * fraction);

    private Easings() {
    }
}
