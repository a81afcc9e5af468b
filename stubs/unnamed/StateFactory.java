// Stand-in for the UI toolkit's state and modifier factory functions.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }
}
