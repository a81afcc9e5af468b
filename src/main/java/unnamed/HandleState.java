package unnamed;

/** A handle's state; saver saves it. */
public final class HandleState {
    public final SavedStateProvider saver;

    public HandleState(SavedStateProvider saver) {
        this.saver = saver;
    }
}
