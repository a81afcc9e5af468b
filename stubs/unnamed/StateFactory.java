// Stand-in for the UI toolkit's state and modifier factory functions.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }

    /** The stand-in does not resolve modifiers: returns the modifier as it is. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** The ARGB int of a packed sRGB colour (colour-space id 0 in the low 6 bits). */
    public static int argbOf(long packed) {
        return (int) (packed >>> 32);
    }
}
