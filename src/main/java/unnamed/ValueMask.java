package unnamed;

/** A packed text unit whose bits 32 and 33 tag its unit type. */
public final class ValueMask {
    public final long bits;

    public ValueMask(long bits) {
        this.bits = bits;
    }

    public static boolean contains(long bits, long mask) {
        return (bits & mask) == mask;
    }
}
