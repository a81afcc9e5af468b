// Stand-in for the UI toolkit's state and modifier factory functions.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }

    /**
     * The ARGB int of a packed colour. The app packs sRGB colours only (colour space 0 in the low
     * 6 bits), whose ARGB is the high word.
     */
    public static int argbOf(long packed) {
        return (int) (packed >>> 32);
    }
}
