package unnamed;

public final class Utils {
    private Utils() {
    }

    /** A letter spacing in sp, packed as the UI toolkit packs text units (unit tag 1 in bit 32), so 0L stays unspecified. */
    public static long sp(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
