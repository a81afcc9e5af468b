package unnamed;

public final class ValueUtils {
    private ValueUtils() {
    }

    /** A packed corner radius (x in the high 32 bits, y in the low) as text. */
    public static String formatCorner(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        if (x == y) {
            return "CornerRadius.circular(" + FloatFormat.format(x) + ")";
        }
        return "CornerRadius.elliptical(" + FloatFormat.format(x) + ", " + FloatFormat.format(y) + ")";
    }
}
