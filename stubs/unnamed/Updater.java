// Stand-in for the UI toolkit's node updater: runs a setter on the composer's current node.
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, Converter setter, Object value) {
        setter.invoke(composer.node, value);
    }

    public static void update(Composer composer, Integer value, Converter setter) {
        setter.invoke(composer.node, value);
    }

    public static void init(Composer composer, Predicate init) {
        init.invoke(composer.node);
    }
}
