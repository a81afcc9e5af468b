package unnamed;

/** A 2D offset packed as two floats: x in the high 32 bits, y in the low 32 bits. */
public final class Vector2 {
    public final long packed;

    public Vector2(long packed) {
        this.packed = packed;
    }

    /** Compares the raw packed bits, so the unspecified (NaN) offset matches itself. */
    public static boolean isUnspecified(long packed, long unspecified) {
        return packed == unspecified;
    }
}
