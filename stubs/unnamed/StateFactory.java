// Stand-in for the UI toolkit's state and modifier factory functions.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }

    /** The ARGB int of a packed colour; sRGB (colour-space id 0) keeps it in the high 32 bits. */
    public static int argbOf(long packed) {
        if ((packed & 0x3FL) == 0L) {
            return (int) (packed >>> 32);
        }
        throw new UnsupportedOperationException("Only sRGB colours are converted.");
    }
}
