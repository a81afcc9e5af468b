// Stand-in for the UI toolkit's key-hash update of a node: Updater.update then Updater.init.
package unnamed;

public final class KeyUpdater {
    private KeyUpdater() {
    }

    public static void updateKey(int key, Composer composer, Converter setter, Composer initComposer, Predicate init) {
        Updater.update(composer, key, setter);
        Updater.init(initComposer, init);
    }
}
