package unnamed;

public final class Easings {
    /** Slow at both ends: b(0) = 0, b(1) = 1. */
    public static final hm standard = fraction -> fraction * fraction * (3.0f - 2.0f * fraction);

    private Easings() {
    }
}
